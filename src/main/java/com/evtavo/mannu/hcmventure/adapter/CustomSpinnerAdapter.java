package com.evtavo.mannu.hcmventure.adapter;

import android.widget.ArrayAdapter;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.R;

import java.util.ArrayList;

/**
 * Spinner adapter over a list of names, in the app's spinner row and drop-down row layouts.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * The adapter works on the given list itself, so later changes show once notifyDataSetChanged
     * is called.
     */
    public CustomSpinnerAdapter(BaseAppCompatActivity activity, ArrayList<String> itemList) {
        super(activity, R.layout.my_simple_spinner_item, itemList);
        setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
    }
}
