/*
 * Exercises the withdrawal screen of a logged-in member. It checks the balance shown, an accepted
 * request that lowers the next balance, and amounts refused before any request is made. submit
 * types the amount, idles, taps Submit and then settles. text reads a TextView's text. In the
 * first test the balance drops from 2500.0 to 2000.0 after 500 is withdrawn, and it is read again
 * by reselecting the withdrawal item.
 */
package com.evtavo.mannu.hcmventure;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.DashBoard.MyIncome;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawal request (WithdrawalRequestBlankFragment: GetWalletbalance, WithdrawalRequest). */
public class WithdrawalTest extends AppTestBase {

    private static MainActivity openWithdrawal() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_withdrawal);
        return main;
    }

    /** Types the amount and taps Submit (idling first: the click listener drops taps that come too quickly). */
    private static void submit(MainActivity main, String amount) {
        type(main, R.id.txt_withdrawal_WRBF, amount);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_submit_WRBF).performClick();
        settle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void validAmountIsDeductedAndTheNextBalanceIsLower() {
        MainActivity main = openWithdrawal();
        assertEquals("HCM1001", text(main, R.id.txt_memberid_WRBF));
        // The balance is shown with one decimal: "Rs 2500.0".
        assertEquals("Rs 2500.0", text(main, R.id.txt_current_balance_WRBF));
        submit(main, "500");
        // The accepted amount is echoed in the same decimal form: "Rs 500.0".
        assertEquals("Withdrawal request of Rs 500.0 accepted", dialogText(R.id.tv_message));
        dialogView(R.id.tv_firstButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        // Dismissing the result dialog moves to the MyIncome screen.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace) instanceof MyIncome);
        // Selecting withdrawal again loads the balance anew: 2500.0 minus 500 gives "Rs 2000.0".
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_withdrawal));
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        assertEquals("Rs 2000.0", text(main, R.id.txt_current_balance_WRBF));
    }

    @Test
    public void zeroOrMoreThanTheWalletIsRefusedWithoutRequest() {
        MainActivity main = loginAsMember();
        settle();
        // An amount typed and submitted before the balance has arrived is refused as well.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_withdrawal));
        // Runs the fragment transaction without idling the main looper, so the form exists before
        // the balance is handled.
        main.getSupportFragmentManager().executePendingTransactions();
        TextInputLayout til = main.findViewById(R.id.til_withdrawal_WRBF);
        type(main, R.id.txt_withdrawal_WRBF, "5");
        main.findViewById(R.id.ll_submit_WRBF).performClick();
        assertEquals(main.getString(R.string.balance_not_valid), String.valueOf(til.getError()));
        settle();
        // 0 is not above zero, 2501 is one more than the 2500.0 balance, and 99999999999 is far
        // beyond it. Each must set balance_not_valid. The amount is passed as the assertion
        // message to show which value failed.
        for (String amount : new String[]{"0", "2501", "99999999999"}) {
            submit(main, amount);
            assertEquals(amount, main.getString(R.string.balance_not_valid), String.valueOf(til.getError()));
        }
        // No shown dialog has a message view, so no submit ended in a result dialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_message) != null));
    }
}
