package com.evtavo.mannu.hcmventure;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.activity.LoginActivity;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.DownlineRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.WebServiceStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {

    /**
     * Returns straight after the tap without waiting, so each caller waits for the outcome it
     * expects.
     */
    private static LoginActivity submitLogin(String memberId, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_memberId_LA, memberId);
        type(login, R.id.et_password_LA, password);
        login.findViewById(R.id.btn_login_LA).performClick();
        return login;
    }

    /** Waits for the started MainActivity and returns it set up, with the drawer header's name. */
    private static String openedMainName(LoginActivity login) {
        // The login callback arrives later on the main looper, so the started intent shows up only
        // after waiting.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Builds MainActivity from the started intent so its drawer header reads the member stored
        // by the login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_userName)).getText().toString();
    }

    @Test
    public void rightPasswordOpensMainActivityWithMemberNameInDrawer() {
        LoginActivity login = submitLogin("HCM1001", "Pass@1001");
        assertEquals("Ravi Kumar", openedMainName(login));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        LoginActivity login = submitLogin("HCM1001", "wrong");
        assertEquals("Invalid member ID or password", dialogText(R.id.tv_message));
        dialogView(R.id.tv_firstButton).performClick();
        // Dismissing the error starts nothing and keeps the login screen open with no member
        // stored.
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(PrefSetup.getInstance().getUserDetail().getMemberID());
    }

    @Test
    public void forgotPasswordChecksFieldsAndSendsPasswordToMatchingMobile() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.txt_forgot_LA).performClick();
        EditText memberId = dialogView(R.id.et_email_FPD), mobile = dialogView(R.id.et_mobile_RF_FPD);
        TextInputLayout tilMemberId = dialogView(R.id.til_email_FPD), tilMobile = dialogView(R.id.til_mobile_FPD);
        String fill = login.getString(R.string.noDataFound);

        // The checks run in order: an empty member ID is marked first, then, once it is filled, an
        // empty mobile, then a mobile that is too short.
        dialogView(R.id.txt_done_FPD).performClick();
        assertEquals(fill, String.valueOf(tilMemberId.getError()));
        memberId.setText("HCM1001");
        dialogView(R.id.txt_done_FPD).performClick();
        assertNull(tilMemberId.getError());
        assertEquals(fill, String.valueOf(tilMobile.getError()));
        mobile.setText("98765");
        dialogView(R.id.txt_done_FPD).performClick();
        assertEquals(login.getString(R.string.err_phone_not_valid), String.valueOf(tilMobile.getError()));
        // After the short number, the same dialog is still open with the same mobile field, so no
        // request closed or replaced it.
        assertTrue(latestDialog().isShowing() && latestDialog().findViewById(R.id.et_mobile_RF_FPD) == mobile);

        mobile.setText("9876500001");
        dialogView(R.id.txt_done_FPD).performClick();
        assertEquals("Your password has been sent to your registered mobile number", dialogText(R.id.tv_message));
        assertTrue(stub.sms().lastMessageTo("9876500001").contains("Pass@1001"));
    }

    @Test
    public void unreachableServerShowsRetryDialogWhoseRetryRepeatsTheCallAndCancelLeaves() throws Exception {
        stub.stop();
        LoginActivity cancelled = submitLogin("HCM1001", "Pass@1001");
        assertEquals(cancelled.getString(R.string.no_internet_connection), dialogText(R.id.tv_title));
        dialogView(R.id.ll_cancelButton).performClick();
        // Cancel on the retry dialog finishes the activity that made the call.
        assertTrue(cancelled.isFinishing());

        LoginActivity login = submitLogin("HCM1001", "Pass@1001");
        dialogView(R.id.img_refresh);
        latestDialog().onBackPressed(); // leaves the retry dialog up
        assertEquals(login.getString(R.string.no_internet_connection), dialogText(R.id.tv_title));
        // Restarting on the same port lets the refresh tap repeat the login against a live server.
        stub = WebServiceStub.start(8765);
        dialogView(R.id.img_refresh).performClick();
        assertEquals("Ravi Kumar", openedMainName(login));
    }

    /** Back leaves the shown dialog up; its button then answers it. */
    private static void backThenTap(int buttonId) {
        // Waiting for the button first makes sure the dialog taken next is the one that holds it.
        dialogView(buttonId);
        Dialog dialog = latestDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialogView(buttonId).performClick();
    }

    @Test
    public void errorAndRetryDialogsOfBothTreesStayOnBackUntilAnswered() throws Exception {
        MainActivity main = loginAsMember();
        settle();
        List<ErrorType> answers = new ArrayList<>();
        // The stand-in answers a request without a MethodName with HTTP 400.
        ApiCall.getInstance().toDownlineApiCall(main, new DownlineRequest(), false, (ok, r, t, e, o) -> answers.add(e));
        // The error dialog's OK button has the id txt_done_FPD.
        backThenTap(R.id.txt_done_FPD);
        com.example.mannu.web_service.ApiCall.getInstance().toDownlineApiCall(main, new DownlineRequest(), false, (ok, r, t, e, o) -> answers.add(e));
        backThenTap(R.id.txt_done_FPD);
        // Each copy answered its callback once, with ERROR, for the HTTP 400.
        assertEquals(Arrays.asList(ErrorType.ERROR, ErrorType.ERROR), answers);
        stub.stop();
        com.example.mannu.web_service.ApiCall.getInstance().toDownlineApiCall(main, new DownlineRequest(), false, (ok, r, t, e, o) -> answers.add(e));
        backThenTap(R.id.ll_cancelButton);
        assertTrue(main.isFinishing());
        stub = WebServiceStub.start(8765);
    }
}
