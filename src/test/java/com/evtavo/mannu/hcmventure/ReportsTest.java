/*
 * Opens the downline and direct reports of a logged-in member and sets the date range through the
 * pickers. It then chooses a status radio and reads back the rows the search returns. Both screens
 * use the same _DLF view IDs, so pick and search serve either one. search reads each row by
 * creating and binding a view holder itself instead of looking at laid-out children. It returns
 * member ID and status text per row, in adapter order.
 */
package com.evtavo.mannu.hcmventure;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.direct.DirectFragment;
import com.evtavo.mannu.hcmventure.fragments.downline.DownlineFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Downline and direct reports: dates from the pickers, the status radio, rows from the stub.
 */
public class ReportsTest extends AppTestBase {

    private MainActivity main;

    private View open(int navId) {
        main = loginAsMember();
        return select(main, navId).getView();
    }

    /** Opens the picker behind the view, sets the date (month zero-based) and confirms it. */
    private static String pick(View view, int year, int month, int day) {
        view.performClick();
        DatePickerDialog dialog = (DatePickerDialog) latestDialog();
        // The month is zero-based: (2024, 1, 1) reads back as "1/2/2024" and (2024, 2, 31) as
        // "31/3/2024".
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) view).getText().toString();
    }

    /** Searches with the checked status and returns the member ID and status of each row. */
    private List<String> search(View screen, int radioId) {
        ((RadioButton) screen.findViewById(radioId)).setChecked(true);
        screen.findViewById(R.id.txt_actionSearch_DLF).performClick();
        // Waits until the latest dialog is no longer showing, taken as the end of the search,
        // before reading the list.
        waitFor(() -> !latestDialog().isShowing());
        RecyclerView list = screen.findViewById(R.id.rcv_downlineList_DLF);
        List<String> ids = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter counts as no rows. Each item is bound into a fresh view holder of view
        // type 0, so rows are read whether or not the RecyclerView has laid them out.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            ids.add(((TextView) row.itemView.findViewById(R.id.txt_memberID_IR)).getText() + " "
                    + ((TextView) row.itemView.findViewById(R.id.txt_status_IR)).getText());
        }
        return ids;
    }

    @Test
    public void downlineListsTheWholeTreeBelowTheMemberByJoiningDateAndStatus() {
        View screen = open(R.id.nav_downline);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace) instanceof DownlineFragment);
        assertEquals("1/2/2024", pick(screen.findViewById(R.id.txt_fromdate_DLF), 2024, 1, 1));
        assertEquals("31/3/2024", pick(screen.findViewById(R.id.txt_todate_DLF), 2024, 2, 31));
        // Only active members who joined from 1 February to 31 March 2024 are listed, in the order
        // the adapter holds them.
        assertEquals(Arrays.asList("HCM1004 Active", "HCM1006 Active"), search(screen, R.id.rb_active_DLF));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_null_data).getVisibility());
    }

    @Test
    public void directListsOnlySponsoredMembersAndNoRowsShowsTheEmptyView() {
        View screen = open(R.id.nav_direct_report);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace) instanceof DirectFragment);
        pick(screen.findViewById(R.id.txt_fromdate_DLF), 2024, 1, 1);
        pick(screen.findViewById(R.id.txt_todate_DLF), 2024, 2, 31);
        assertEquals(Arrays.asList("HCM1003 Inactive", "HCM1005 Inactive"), search(screen, R.id.rb_inactive_DLF));
        // No active direct member joined in the range, so the list is empty and the empty view
        // shows instead.
        assertEquals(Collections.emptyList(), search(screen, R.id.rb_active_DLF));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_null_data).getVisibility());
        // No child views are left from the earlier inactive search.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rcv_downlineList_DLF)).getChildCount());
    }
}
