/*
 * Builds the home screen: it inflates the layout, binds its one RecyclerView, sets the activity
 * heading to the home title and attaches a MainBaseAdapter in a single column. onCreateView drives
 * the order: inflate, bind, then initializeView, which calls setAdapter.
 */
package com.evtavo.mannu.hcmventure.fragments.Main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.MainBaseAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.utilities.Utilities;

import java.util.ArrayList;

public class MainBaseFragment extends BaseFragment {
    View fragmentView;
    MainActivity mainActivity;
    @BindView(R.id.rcv_main_MBF)
    RecyclerView rcv_main_MBF;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_main_base, container, false);
        // Binding has to come before initializeView, because the span-count call and setAdapter
        // both use rcv_main_MBF, which is filled only here.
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
        mainActivity.setHeading(activity.getString(R.string.title_home));
        Utilities.getInstance().setRecyclerViewUISpanCount(mainActivity, rcv_main_MBF, 1);
        setAdapter();
    }

    private void setAdapter() {
        // The adapter gets a newly created list with nothing added to it, so no code here supplies
        // any rows.
        ArrayList<String> itemList = new ArrayList<>();
        // Item clicks only show a toast with the position, so a tap on the third row (position 2)
        // shows "Click 2".
        MainBaseAdapter adapter = new MainBaseAdapter(mainActivity, itemList,
                (object, position) -> activity.makeToast("Click "+position));
        rcv_main_MBF.setAdapter(adapter);
    }
}
