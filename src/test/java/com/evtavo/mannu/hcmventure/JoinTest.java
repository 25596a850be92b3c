package com.evtavo.mannu.hcmventure;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.activity.WelcomeActivity;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JoinTest extends AppTestBase {
    private static final String MOBILE = "9876509999";

    /**
     * setupActivity brings the screen to resumed; the form is only filled here, not submitted.
     */
    private static WelcomeActivity fillJoinForm(String sponsor, String name, String mobile, String password) {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        type(welcome, R.id.et_sponsor_WA, sponsor);
        type(welcome, R.id.et_name_WA, name);
        type(welcome, R.id.et_mobile_WA, mobile);
        type(welcome, R.id.et_password_WA, password);
        return welcome;
    }

    /** Joins, waits for the OTP dialog and types the given OTP into it. */
    private WelcomeActivity joinWithOtp(boolean rightOtp) {
        WelcomeActivity welcome = fillJoinForm("HCM1001", "Neha Singh", MOBILE, "Neha@123");
        welcome.findViewById(R.id.btn_join_WA).performClick();
        // The OTP dialog's input has the id et_email_FPD, the same id the forgot-password dialog
        // uses for its member ID field.
        EditText otp = dialogView(R.id.et_email_FPD);
        String sent = stub.sms().lastOtpTo(MOBILE);
        assertNotNull(sent);
        // A wrong code must differ from the sent one: 000000, unless 000000 was sent, in which
        // case 111111.
        otp.setText(rightOtp ? sent : sent.equals("000000") ? "111111" : "000000");
        dialogView(R.id.txt_done_FPD).performClick();
        return welcome;
    }

    @Test
    public void joinWithSentOtpCreatesMemberAndOpensMainActivity() {
        WelcomeActivity welcome = joinWithOtp(true);
        // MainActivity starts only when the verification callback arrives, so the test waits for
        // it.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        assertEquals(MOBILE, PrefSetup.getInstance().getUserDetail().getMobile());
        // Sets up MainActivity from the very intent that was started, so the drawer reads the
        // member stored by the join.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Neha Singh", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_userName)).getText().toString());
    }

    @Test
    public void wrongOtpShowsServerMessageAndStaysOnWelcome() {
        WelcomeActivity welcome = joinWithOtp(false);
        assertEquals("Invalid OTP", dialogText(R.id.tv_message));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        // A failed verification leaves no member ID in the preferences.
        assertNull(PrefSetup.getInstance().getUserDetail().getMemberID());
    }

    @Test
    public void joinFormMarksEmptyFieldOrShortMobileAndSendsNothing() {
        WelcomeActivity welcome = fillJoinForm("HCM1001", "", MOBILE, "Neha@123");
        welcome.findViewById(R.id.btn_join_WA).performClick();
        assertEquals(welcome.getString(R.string.noDataFound),
                String.valueOf(((TextInputLayout) welcome.findViewById(R.id.til_name_WA)).getError()));
        type(welcome, R.id.et_name_WA, "Neha Singh");
        // Five digits, which the form rejects as err_phone_not_valid.
        type(welcome, R.id.et_mobile_WA, "98765");
        welcome.findViewById(R.id.btn_join_WA).performClick();
        assertNull(((TextInputLayout) welcome.findViewById(R.id.til_name_WA)).getError());
        assertEquals(welcome.getString(R.string.err_phone_not_valid),
                String.valueOf(((TextInputLayout) welcome.findViewById(R.id.til_mobile_WA)).getError()));
        // No dialog at all means neither a progress dialog nor an OTP dialog opened, so nothing
        // was sent.
        assertNull(latestDialog());
    }
}
