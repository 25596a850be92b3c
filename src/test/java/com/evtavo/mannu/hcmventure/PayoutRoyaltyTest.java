/*
 * Opens the payout or royalty report from the drawer and reads what the screen shows: the closings
 * in the spinner and, for the chosen closing, each row's number, total and net amount. The helpers
 * share the screen's root view, set by open(). Changing the spinner swaps in a new adapter or
 * shows the empty view, and waitForReport watches for either.
 */
package com.evtavo.mannu.hcmventure;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.payout.PayoutReportFragment;
import com.evtavo.mannu.hcmventure.fragments.royalty.RoyaltyReportFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Payout and royalty reports: the closings of the type in the spinner, the chosen closing's rows.
 */
public class PayoutRoyaltyTest extends AppTestBase {

    /**
     * Root view of the report screen that open() showed; the other helpers read from it, so open()
     * must run first.
     */
    private View screen;

    private Fragment open(int navId) {
        MainActivity main = loginAsMember();
        Fragment shown = select(main, navId);
        screen = shown.getView();
        // Passing null counts any adapter as a new report, so the first closing's report counts as
        // arrived as soon as one is set.
        waitForReport(null);
        return shown;
    }

    /** Waits until the report of the selected closing has arrived: a new list or the empty view. */
    private void waitForReport(Object before) {
        RecyclerView list = screen.findViewById(R.id.rcv_payout_report);
        // The report has arrived once the list holds a different adapter from before, or the empty
        // view shows.
        waitFor(() -> list.getAdapter() != before || screen.findViewById(R.id.ll_null_data).getVisibility() == View.VISIBLE);
    }

    private List<String> closings() {
        Spinner spinner = screen.findViewById(R.id.spinner_PRF);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++)
            texts.add(spinner.getItemAtPosition(i).toString());
        return texts;
    }

    /** The closing number, total and net amount of each row shown. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rcv_payout_report);
        // A hidden list counts as no rows, which is what an empty closing gives.
        if (list.getVisibility() != View.VISIBLE)
            return out;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder for every position by hand, so all rows are read whether
            // or not they were laid out; it always asks for view type 0.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            out.add(text(row.itemView, R.id.txt_closingno_PRA) + " " + text(row.itemView, R.id.txt_total_PRA)
                    + " " + text(row.itemView, R.id.txt_netamount_PRA));
        }
        return out;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void choose(int position) {
        // Keeps the current adapter so the wait can tell when the new closing's report replaces
        // it.
        Object before = ((RecyclerView) screen.findViewById(R.id.rcv_payout_report)).getAdapter();
        ((Spinner) screen.findViewById(R.id.spinner_PRF)).setSelection(position);
        waitForReport(before);
    }

    @Test
    public void payoutListsWeeklyClosingsAndTheChosenClosingsRows() {
        assertTrue(open(R.id.nav_payout) instanceof PayoutReportFragment);
        assertEquals(Arrays.asList("Week 1 (01/04/2024 - 07/04/2024)", "Week 2 (08/04/2024 - 14/04/2024)",
                "Week 3 (15/04/2024 - 21/04/2024)"), closings());
        // The spinner starts on the first closing, whose report has one row.
        assertEquals(Arrays.asList("1 1500.0 1275.0"), rows());
        choose(1);
        assertEquals(Arrays.asList("2 1000.0 800.0"), rows());
        choose(2);
        // Week 3 has no rows: the list reads empty and the empty view shows.
        assertEquals(Arrays.asList(), rows());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void royaltyListsRoyaltyClosingsAndAClosingWithoutRowsShowsTheEmptyView() {
        assertTrue(open(R.id.nav_royalty) instanceof RoyaltyReportFragment);
        // The royalty screen reuses the payout screen's ids but lists royalty closings.
        assertEquals(Arrays.asList("Royalty March 2024", "Royalty April 2024"), closings());
        assertEquals(Arrays.asList("1 400.0 320.0"), rows());
        choose(1);
        assertEquals(Arrays.asList(), rows());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_null_data).getVisibility());
    }
}
