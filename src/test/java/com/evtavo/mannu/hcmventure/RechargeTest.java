/*
 * Opens the recharge screen of a logged-in member and checks where each of its nine tiles leads.
 * It also checks that the contact icon of Mobile Prepaid fills the number field from a picked
 * contact. The field main is set by each test before the helpers run. shown idles the main looper
 * and returns the fragment now in rl_workSpace. Contacts is registered at the contacts authority
 * in the second test, so it answers the query on the returned contact URI with one number.
 */
package com.evtavo.mannu.hcmventure;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.recharge.MobilePrepaidFragment;
import com.evtavo.mannu.hcmventure.fragments.recharge.Recharge;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recharge tiles and the contact picker of Mobile Prepaid.
 */
public class RechargeTest extends AppTestBase {

    private MainActivity main;

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.rl_workSpace);
    }

    private Fragment openRecharge() {
        return select(main, R.id.nav_recharge);
    }

    @Test
    public void firstTwoTilesOpenMobilePrepaidAndTheOthersAreComingSoon() {
        main = loginAsMember();
        int[] soon = {R.id.rl_recharge3, R.id.rl_recharge4, R.id.rl_recharge5, R.id.rl_recharge6,
                R.id.rl_recharge7, R.id.rl_recharge8, R.id.rl_recharge9};
        for (int tile : soon) {
            Fragment recharge = openRecharge();
            assertTrue(recharge instanceof Recharge);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the last snackbar has gone
            // A snackbar still showing from the previous tile would let the next check pass even
            // if this click showed none.
            assertNull(main.findViewById(android.support.design.R.id.snackbar_text));
            recharge.getView().findViewById(tile).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView snackbar = main.findViewById(android.support.design.R.id.snackbar_text);
            assertEquals("Coming Soon", snackbar.getText().toString());
            // The Coming Soon tiles leave the recharge screen in place.
            assertTrue(shown() instanceof Recharge);
        }
        // Tiles 1 and 2 both open MobilePrepaidFragment so that back returns to Recharge, which is
        // opened again for each tile.
        for (int tile : new int[]{R.id.rl_recharge1, R.id.rl_recharge2}) {
            openRecharge().getView().findViewById(tile).performClick();
            assertTrue(shown() instanceof MobilePrepaidFragment);
            main.onBackPressed();
            assertTrue(shown() instanceof Recharge);
        }
    }

    /** The phone's contacts: one phone row, whatever is asked for. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.NUMBER});
            // Only a URI ending in "7" answers the real number, and any other gives "?". If the
            // app queries another URI, the test therefore fails on the text rather than on a
            // missing row.
            cursor.addRow(new Object[]{uri.getLastPathSegment().equals("7") ? "+91 98765 43210" : "?"});
            return cursor;
        }
        /**
         * The test only needs query. These methods answer null or 0 and store nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void contactIconPicksAPhoneNumberIntoTheField() {
        main = loginAsMember();
        openRecharge().getView().findViewById(R.id.rl_recharge1).performClick();
        MobilePrepaidFragment prepaid = (MobilePrepaidFragment) shown();
        prepaid.getView().findViewById(R.id.img_contact_MPF).performClick();
        // The icon must start a pick for result on Phone.CONTENT_URI, and receiveResult below
        // answers that same intent.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(Phone.CONTENT_URI, pick.getData());

        Uri contact = Uri.withAppendedPath(Phone.CONTENT_URI, "7");
        // Registers Contacts under the authority of the contact URI, so resolving that URI from
        // the app reaches the class above.
        Robolectric.setupContentProvider(Contacts.class, contact.getAuthority());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        shadowOf(Looper.getMainLooper()).idle();
        // The number is expected exactly as the provider returned it, with "+91" and the spaces
        // included.
        assertEquals("+91 98765 43210", prepaid.txt_contact_MPF.getText().toString());
    }
}
