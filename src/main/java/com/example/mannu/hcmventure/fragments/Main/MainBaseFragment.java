/*
 * Shows the home screen. onCreateView inflates the layout and binds the list view, then calls
 * initializeView. initializeView sets the host activity's heading to the home title, configures
 * the list and calls setAdapter. setAdapter attaches an adapter whose item clicks show a toast
 * with the clicked position.
 */
package com.example.mannu.hcmventure.fragments.Main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_main_base, container, false);
        // Binding has to come before initializeView, because initializeView and setAdapter both
        // use rcv_main_MBF.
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

        // The heading text is read through the activity field, while the heading is set on
        // mainActivity.
        mainActivity.setHeading(activity.getString(R.string.title_home));

        Utilities.getInstance().setRecyclerViewUISpanCount(mainActivity,
                rcv_main_MBF, 1);

        setAdapter();
    }

    private void setAdapter() {
        ArrayList<String> itemList = new ArrayList<>();

        // The adapter starts with an empty list, and a click on the item at position 3 shows the
        // toast "Click 3".
        MainBaseAdapter adapter = new MainBaseAdapter(mainActivity, itemList, (object, position) -> activity.makeToast("Click "+position));
        rcv_main_MBF.setAdapter(adapter);

    }
}
