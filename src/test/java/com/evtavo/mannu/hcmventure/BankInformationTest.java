package com.evtavo.mannu.hcmventure;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Bank information (BankInformationFragment: GetMemberBankDetails, Getbanks, UpdateBankDetails). */
public class BankInformationTest extends AppTestBase {
    /**
     * FIELDS and LAYOUTS pair by index: LAYOUTS[i] is the layout that shows the error for the text
     * field FIELDS[i], and the validation loop below relies on that order.
     */
    private static final int[] FIELDS = {R.id.txt_AccountNoBIF, R.id.txt_IFSCCodeBIF, R.id.txt_BranchBIF};
    private static final int[] LAYOUTS = {R.id.til_AccountNoBIF, R.id.til_IFSCCodeBIF, R.id.til_BranchBIF};

    private static void pickBank(MainActivity main, int position) {
        ((Spinner) main.findViewById(R.id.spinner_BIF)).setSelection(position);
        // Lets whatever the selection queued on the main looper run before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles first: the click listener drops taps that come too quickly. */
    private static void submit(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_submitBIF).performClick();
        // Waits until the update call's progress dialog is gone, so the result dialog or error is
        // in place.
        settle();
    }

    /** The selected bank, account, IFSC and branch as shown. */
    private static String shown(MainActivity main) {
        StringBuilder b = new StringBuilder().append(((Spinner) main.findViewById(R.id.spinner_BIF)).getSelectedItem());
        for (int id : FIELDS) b.append(" | ").append(((TextView) main.findViewById(id)).getText());
        return b.toString();
    }

    @Test
    public void showsSavedDetailsAndSubmitStoresNewOnes() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_bank);
        Spinner spinner = main.findViewById(R.id.spinner_BIF);
        assertEquals(6, spinner.getCount());
        assertEquals("Select Bank Name", spinner.getItemAtPosition(0));
        assertEquals("State Bank of India | 30112233445 | SBIN0001234 | Hazratganj", shown(main));
        // Position 4 is HDFC Bank, as the later shown() assertions prove.
        pickBank(main, 4);
        type(main, R.id.txt_AccountNoBIF, "50100999888");
        type(main, R.id.txt_IFSCCodeBIF, "HDFC0000999");
        type(main, R.id.txt_BranchBIF, "Gomti Nagar");
        submit(main);
        assertEquals(main.getString(R.string.successful_update), dialogText(R.id.tv_message));
        dialogView(R.id.tv_firstButton).performClick();
        settle();
        assertEquals("HDFC Bank | 50100999888 | HDFC0000999 | Gomti Nagar", shown(main));
        // Going back and choosing the entry again checks that the new details hold on a second
        // visit to the screen, not only in the fields just typed.
        main.onBackPressed();
        select(main, R.id.nav_bank);
        assertEquals("HDFC Bank | 50100999888 | HDFC0000999 | Gomti Nagar", shown(main));
    }

    @Test
    public void missingBankOrFieldIsRefusedAndServerRefusalShowsItsMessage() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_bank);
        pickBank(main, 0);
        submit(main);
        assertEquals("Select Bank Name", ShadowToast.getTextOfLatestToast());
        pickBank(main, 1);
        // Each round blanks one field with a single space, so whitespace counts as empty, and
        // submits. It then expects only that field's layout to show noDataFound, with the others
        // showing "null" (String.valueOf of no error). It restores the text so the next round has
        // exactly one blank field.
        for (int i = 0; i < FIELDS.length; i++) {
            String kept = ((TextView) main.findViewById(FIELDS[i])).getText().toString();
            type(main, FIELDS[i], " ");
            submit(main);
            for (int j = 0; j < LAYOUTS.length; j++)
                assertEquals(i == j ? main.getString(R.string.noDataFound) : "null",
                        String.valueOf(((TextInputLayout) main.findViewById(LAYOUTS[j])).getError()));
            type(main, FIELDS[i], kept);
        }
        // The password was changed elsewhere since login: the server refuses the update.
        PrefSetup.getInstance().setPassword("Changed@1001");
        submit(main);
        assertEquals("Invalid member ID or password", dialogText(R.id.tv_message));
    }
}
