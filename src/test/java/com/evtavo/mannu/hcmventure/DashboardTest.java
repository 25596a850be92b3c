package com.evtavo.mannu.hcmventure;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.web_service.ApiCall;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dashboard (MyIncome, method Dashboard) as MainActivity opens it. */
public class DashboardTest extends AppTestBase {

    @Test
    public void showsTheServersFiguresAndWalletWithoutUpdatePopup() throws Exception {
        MainActivity main = loginAsMember();
        settle();
        // The wallet changes on the server after login, so the figures cached at login go stale.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + stub.port() + "/Service").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"MethodName\":\"WithdrawalRequest\",\"UserID\":\"HCM1001\",\"Password\":\"Pass@1001\","
                + "\"Amount\":\"500\"}").getBytes(StandardCharsets.UTF_8));
        // Reading the response code makes the connection send the body and wait for the reply; 200
        // means the withdrawal was accepted.
        assertEquals(200, c.getResponseCode());
        // Leaving for the profile and coming back makes the income screen load again, so the
        // wallet check below passes only if the screen shows that fresh answer.
        select(main, R.id.nav_profile);
        select(main, R.id.nav_income);
        int[] ids = {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9};
        // Each expected text ends in .0, the form String.valueOf gives for a double.
        String[] want = {"125000.0", "2000.0", "4200.0", "2200.0", "1500.0", "600.0", "800.0", "400.0", "250.0"};
        for (int i = 0; i < ids.length; i++)
            assertEquals("txt_" + (i + 1), want[i], ((TextView) main.findViewById(ids[i])).getText().toString());
        assertEquals("Rs 2000.0", ((TextView) main.findViewById(R.id.txt_wallet)).getText().toString());
        // Neither a progress dialog nor an update popup may be left showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
    }

    @Test
    public void newerVersionShowsUpdatePopupWhoseButtonOpensTheDownloadUrl() {
        stub.setCurrentVersion("9.9.9");
        MainActivity main = loginAsMember();
        assertEquals("Please update Yelo application", dialogText(R.id.tv_message));
        dialogView(R.id.tv_firstButton).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("http://localhost:8765/download/app-9.9.9.apk", next.getDataString());
        // Each tree's call answers once, when Update is tapped, and not also as a success.
        List<Boolean> answers = new ArrayList<>();
        ApiCall.getInstance().toDashBoardApiCall(main, false, (ok, r, t, e, o) -> answers.add(ok));
        tapUpdateOfNextPopup();
        com.example.mannu.web_service.ApiCall.getInstance().toDashBoardApiCall(main, false, (ok, r, t, e, o) -> answers.add(ok));
        tapUpdateOfNextPopup();
        assertEquals(Arrays.asList(false, false), answers);
    }

    /**
     * Waits for a dialog other than the one already latest, so the tap reaches the popup opened by
     * the call just made and not an older one.
     */
    private static void tapUpdateOfNextPopup() {
        Dialog shown = latestDialog();
        waitFor(() -> latestDialog() != shown);
        dialogView(R.id.tv_firstButton).performClick();
    }
}
