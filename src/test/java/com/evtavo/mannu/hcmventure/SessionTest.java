/*
 * Covers the drawer items that do not open a report: share and logout. It also covers the home
 * list and selecting the screen already shown. Each test logs in with the inherited loginAsMember.
 * shown reads the fragment currently in rl_workSpace. The back stack counts in the last test show
 * that asking again for the current screen adds no entry.
 */
package com.evtavo.mannu.hcmventure;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.activity.WelcomeActivity;
import com.evtavo.mannu.hcmventure.fragments.Main.MainBaseFragment;
import com.evtavo.mannu.hcmventure.fragments.base.FragmentNames;
import com.evtavo.mannu.hcmventure.fragments.downline.DownlineFragment;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share, logout, the home list, and choosing the screen already shown.
 */
public class SessionTest extends AppTestBase {

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace);
    }

    @Test
    public void shareSendsTheMembersShareLink() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_share);
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND intent carrying the link as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Member HCM1001's share link: base address on localhost port 8765, then
        // "Register?SponsorID=", then the member ID. This is the same form WebServiceStub gives to
        // ShareLink.
        assertEquals("http://localhost:8765/Register?SponsorID=HCM1001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logoutClearsTheMemberAndStartingAgainOffersLoginAndJoin() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_logout);
        // Logout empties the stored member, finishes MainActivity and starts WelcomeActivity.
        assertNull(PrefSetup.getInstance().getUserDetail().getMemberID());
        assertTrue(main.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clearNextStartedActivities(); // the login's start of MainActivity
        // With no member stored, WelcomeActivity starts nothing and offers both login and join.
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertNotNull(welcome.findViewById(R.id.btn_login_WA));
        assertNotNull(welcome.findViewById(R.id.btn_join_WA));
    }

    @Test
    public void homeListOpensWithItsHeading() {
        MainActivity main = loginAsMember();
        // replaceFragment is called directly rather than through a drawer item. Idling runs the
        // transaction before the fragment is read.
        main.replaceFragment(FragmentNames.MainBaseFragment, null, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MainBaseFragment);
        // The heading switches to title_home, and the home list has its adapter set.
        assertEquals(main.getString(R.string.title_home), ((TextView) main.findViewById(R.id.txt_headingMA)).getText().toString());
        assertNotNull(((RecyclerView) shown(main).getView().findViewById(R.id.rcv_main_MBF)).getAdapter());
    }

    @Test
    public void choosingTheScreenAlreadyShownDoesNotOpenItAgain() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_downline);
        Fragment downline = shown(main);
        assertTrue(downline instanceof DownlineFragment);
        // Selecting the same item a second time keeps the same fragment instance and adds no back
        // stack entry.
        select(main, R.id.nav_downline);
        assertSame(downline, shown(main));
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        // Home through replaceFragment adds one entry, for a count of 2. Asking for home again
        // while it is shown keeps both the instance and the count.
        main.replaceFragment(FragmentNames.MainBaseFragment, null, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = shown(main);
        main.replaceFragment(FragmentNames.MainBaseFragment, null, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(home, shown(main));
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
