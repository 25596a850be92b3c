package com.evtavo.mannu.hcmventure;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.LoginActivity;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubs.WebServiceStub;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in web service on the port that server_url names, with no
 * stored member.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected WebServiceStub stub;

    @Before
    public void startStub() throws Exception {
        // Port 8765 must match server_url. Tests that stop and restart the stub start it on this
        // same port.
        stub = WebServiceStub.start(8765);
        // Clears the stored member, so every test starts logged out.
        PrefSetup.getInstance().clearPrefSetup();
        // The copy under the old package reads the same store, as it does in the app.
        com.example.mannu.hcmventure.utils.PrefSetup.getInstance().sp = PrefSetup.getInstance().sp;
    }

    @After
    public void stopStub() {
        // Runs what the test left queued, such as ButterKnife's re-enabling of clicks after one,
        // which would otherwise stay off for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        stub.stop();
    }

    /**
     * Runs the main looper until the condition holds (the Retrofit callback has arrived), for ten
     * seconds at most.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // 500 rounds of idle plus a 20 ms sleep give the ten-second limit. The condition is
        // checked before each round.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so waitFor and the lambdas built on it need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
        // Evaluated once more, so a condition that came true during the last sleep still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Waits for a shown dialog that holds the view and returns that view.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T dialogView(int id) {
        // The latest dialog must itself be showing and hold the id. An older dialog without that
        // view is waited past, not returned.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return (T) ShadowDialog.getLatestDialog().findViewById(id);
    }

    protected static String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    protected static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in through LoginActivity and opens MainActivity as a stored member.
     */
    protected static MainActivity loginAs(String memberId, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.et_memberId_LA, memberId);
        type(login, R.id.et_password_LA, password);
        login.findViewById(R.id.btn_login_LA).performClick();
        // Waits for the stored member ID, which is set when the login answer arrives, before
        // MainActivity is opened.
        waitFor(() -> PrefSetup.getInstance().getUserDetail().getMemberID() != null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Runs what MainActivity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    protected static MainActivity loginAsMember() {
        return loginAs("HCM1001", "Pass@1001");
    }

    /**
     * Waits until no progress dialog shows, that is until the screen's calls are answered.
     */
    protected static void settle() {
        // Only progress dialogs are waited on. A message dialog is left up for the test to answer.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /**
     * Chooses a drawer entry as a person would, lets the screen's calls finish and returns the
     * screen shown.
     */
    protected static Fragment select(MainActivity main, int navId) {
        // Settles first, so the previous screen's calls are not counted as the new screen's.
        settle();
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(navId));
        shadowOf(Looper.getMainLooper()).idle();
        settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace);
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
