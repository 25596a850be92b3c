/*
 * Drives the profile screen of a logged-in member through MainActivity in Robolectric and checks
 * what it shows, what an update stores, and what the form refuses. The helpers keep the main
 * looper idle around each action. click idles before and after a tap. pick changes a spinner and
 * idles so the dependent list can reload. shown reads the six fields into one line that each test
 * compares whole. The first test changes every field, saves, leaves the screen and opens it again,
 * so its last reading reflects what was saved and not the edited form.
 */
package com.evtavo.mannu.hcmventure;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtavo.mannu.hcmventure.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile (MyProfileFragment: MyProfile, GetState, GetDistrict, UpdateProfile). */
public class ProfileTest extends AppTestBase {

    /** Idles first: the click listener drops taps that come too quickly. */
    private static void click(MainActivity main, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picking a state changes the district spinner's items, so the idle and settle() must run
     * before the next read or pick. Without them the district list could still hold the previous
     * state's entries.
     */
    private static void pick(MainActivity main, int spinner, int position) {
        ((Spinner) main.findViewById(spinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    /** Name, mobile, address, date of birth, state, district as shown. */
    private static String shown(MainActivity main) {
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.txt_name_MPF, R.id.txt_mobile_MPF, R.id.txt_location_MPF, R.id.txt_dob_MPF})
            b.append(((TextView) main.findViewById(id)).getText()).append(" | ");
        return b.append(((Spinner) main.findViewById(R.id.spinner_state_MPF)).getSelectedItem()).append(" | ")
                .append(((Spinner) main.findViewById(R.id.spinner_district_MPF)).getSelectedItem()).toString();
    }

    @Test
    public void showsProfileAndUpdateIsStored() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_profile);
        // The stored date of birth shows zero-padded ("15/08/1985"), while one set through the
        // picker below shows unpadded ("5/1/1990").
        assertEquals("Ravi Kumar | 9876500001 | 12 Station Road, Lucknow | 15/08/1985 | Uttar Pradesh | Lucknow", shown(main));
        // Position 2 of the state spinner is Bihar, as the final reading shows. Its district list
        // then has three entries, with Patna at position 1 and Gaya at 2.
        pick(main, R.id.spinner_state_MPF, 2);
        Spinner district = main.findViewById(R.id.spinner_district_MPF);
        assertEquals(3, district.getCount());
        assertEquals("Patna", district.getItemAtPosition(1));
        pick(main, R.id.spinner_district_MPF, 2);
        type(main, R.id.txt_mobile_MPF, "9876500099");
        type(main, R.id.txt_location_MPF, "5 New Road, Gaya");
        click(main, R.id.txt_dob_MPF);
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Months are zero-based in DatePickerDialog, so (1990, 0, 5) is 5 January. The field reads
        // day/month/year without padding: "5/1/1990".
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5/1/1990", ((TextView) main.findViewById(R.id.txt_dob_MPF)).getText().toString());
        click(main, R.id.ll_update_MPF);
        assertEquals("Profile updated", dialogText(R.id.tv_message));
        // Dismisses the result dialog. Leaving and reselecting the profile item makes the screen
        // load the profile again, so the last assertion checks the saved values.
        dialogView(R.id.tv_firstButton).performClick();
        main.onBackPressed();
        select(main, R.id.nav_profile);
        assertEquals("Ravi Kumar | 9876500099 | 5 New Road, Gaya | 5/1/1990 | Bihar | Gaya", shown(main));
    }

    @Test
    public void emptyNameOrMobileAndMissingDistrictAreRefused() {
        MainActivity main = loginAsMember();
        select(main, R.id.nav_profile);
        TextInputLayout name = main.findViewById(R.id.til_name_MPF), mobile = main.findViewById(R.id.til_mobile_MPF);
        type(main, R.id.txt_name_MPF, "");
        click(main, R.id.ll_update_MPF);
        // An empty name is reported as noDataFound on its TextInputLayout.
        assertEquals(main.getString(R.string.noDataFound), String.valueOf(name.getError()));
        type(main, R.id.txt_name_MPF, "Ravi Kumar");
        // A mobile of a single space is refused like an empty one. The name error set earlier is
        // cleared once the name is filled.
        type(main, R.id.txt_mobile_MPF, " ");
        click(main, R.id.ll_update_MPF);
        assertNull(name.getError());
        assertEquals(main.getString(R.string.noDataFound), String.valueOf(mobile.getError()));
        type(main, R.id.txt_mobile_MPF, "9876500001");
        // Position 0 of the district spinner counts as no district chosen. With name and mobile
        // valid, the refusal comes as a dialog with selectDistrict, not as a field error.
        pick(main, R.id.spinner_district_MPF, 0);
        click(main, R.id.ll_update_MPF);
        assertEquals(main.getString(R.string.selectDistrict), dialogText(R.id.tv_message));
    }
}
