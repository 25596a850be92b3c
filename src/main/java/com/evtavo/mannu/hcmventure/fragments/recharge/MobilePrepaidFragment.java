/*
 * Inflates the prepaid layout, binds its views with Butter Knife, then sets the toolbar heading
 * through MainActivity. Tapping the contact icon starts the system phone picker; onActivityResult
 * reads the NUMBER column of the picked row and writes it into the contact field. bind must come
 * before initializeView so that the bound fields exist. The base initializeView must run first
 * because activity is used for the heading string.
 */
package com.evtavo.mannu.hcmventure.fragments.recharge;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;

/**
 * Mobile prepaid recharge screen; the contact icon picks a phone number from the contacts into the
 * number field.
 */
public class MobilePrepaidFragment extends BaseFragment {
    /**
     * Request code that ties the picker's answer back to this screen in onActivityResult.
     */
    private static final int REQUEST_PICK_CONTACT = 1;

    View fragmentView;
    MainActivity mainActivity;
    @BindView(R.id.txt_contact_MPF)
    public TextView txt_contact_MPF;
    @BindView(R.id.til_contact_MPF)
    public TextInputLayout til_contact_MPF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_mobile_prepaid, container, false);
        ButterKnife.bind(this, fragmentView);
        initializeView();
        return fragmentView;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.setHeading(activity.getString(R.string.recharge));
    }

    @OnClick(R.id.img_contact_MPF)
    public void click_img_contact_MPF() {
        // Picking from Phone.CONTENT_URI returns the URI of a single phone entry rather than of a
        // whole contact, so its NUMBER column can be read directly.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_PICK_CONTACT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result that carries no URI.
        if (requestCode != REQUEST_PICK_CONTACT || resultCode != Activity.RESULT_OK || data == null || data.getData() == null)
            return;
        Cursor cursor = getActivity().getContentResolver().query(data.getData(),
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor == null)
            return;
        // The finally block closes the cursor even when reading the column throws; an empty cursor
        // leaves the field unchanged.
        try {
            if (cursor.moveToFirst()) {
                txt_contact_MPF.setText(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
            }
        } finally {
            cursor.close();
        }
    }
}
