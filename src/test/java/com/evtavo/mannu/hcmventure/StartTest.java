/*
 * Checks where WelcomeActivity sends the user. With no member stored, its login button leads to
 * LoginActivity. Once loginAsMember has stored a member, it goes straight to MainActivity, whose
 * drawer shows that member's name.
 */
package com.evtavo.mannu.hcmventure;

import android.content.Intent;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.LoginActivity;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.activity.WelcomeActivity;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void withoutStoredMemberOffersLoginAndJoinAndLoginOpensLoginActivity() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertNotNull(welcome.findViewById(R.id.btn_join_WA));
        // Both stores hand back an empty member, not null, while none is stored.
        assertNull(PrefSetup.getInstance().getUserDetail().getMemberID());
        assertNull(com.example.mannu.hcmventure.utils.PrefSetup.getInstance().getUserDetail().getMemberID());
        welcome.findViewById(R.id.btn_login_WA).performClick();
        // The next intent Robolectric recorded from Welcome must target LoginActivity.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedMemberGoesStraightToMainActivityWithNameInDrawer() {
        loginAsMember();
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent Welcome started, so it opens as that redirect
        // would open it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView name = main.findViewById(R.id.txt_userName);
        // This is the name of the member stored by loginAsMember.
        assertEquals("Ravi Kumar", name.getText().toString());
    }
}
