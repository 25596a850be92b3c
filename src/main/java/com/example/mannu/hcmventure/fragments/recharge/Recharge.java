/*
 * Shows the recharge menu of nine tiles. The first two tiles open MobilePrepaidFragment through
 * the host MainActivity, and the other seven show a "Coming Soon" snackbar. onCreateView inflates
 * the layout, binds the tiles into relativeLayoutList and then calls initializeView.
 * initializeView sets the heading and makes this fragment the click listener of each tile. onClick
 * then picks the action by the id of the tapped view.
 */
package com.example.mannu.hcmventure.fragments.recharge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.example.mannu.hcmventure.fragments.base.FragmentNames;
import com.example.mannu.web_service.responce.LoginResponse;

import java.util.List;

public class Recharge extends BaseFragment {

    /**
     * Binds the nine tile ids, in order, into one list, so that a single loop can give them all
     * the same listener.
     */
    @BindViews({R.id.rl_recharge1, R.id.rl_recharge2, R.id.rl_recharge3, R.id.rl_recharge4
            , R.id.rl_recharge5, R.id.rl_recharge6, R.id.rl_recharge7, R.id.rl_recharge8
            , R.id.rl_recharge9})
    List<RelativeLayout> relativeLayoutList;

    View fragmentView;
    MainActivity mainActivity;
    private LoginResponse model;


    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_recharge, container, false);
        // Binding has to run before initializeView, because the listener loop reads
        // relativeLayoutList.
        ButterKnife.bind(this, fragmentView);
        initializeView();
        return fragmentView;
    }

    @Override public void initializeView() {
        super.initializeView();
        // The cast runs only when the host activity is a MainActivity, and mainActivity is used to
        // set the heading and to switch fragments.
        if (getActivity() instanceof MainActivity) mainActivity = (MainActivity) getActivity();
        mainActivity.setHeading(activity.getString(R.string.recharge));
        for (RelativeLayout relativeLayout : relativeLayoutList) {
            // Passing the fragment itself means every tile tap goes to onClick below.
            relativeLayout.setOnClickListener(this);
        }

    }

    @Override public void onClick(View view) {
        // The base class sees the click before the switch on the view id.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_recharge1:
                // Tiles 1 and 2 open the same MobilePrepaidFragment, with identical arguments.
                mainActivity.replaceFragment(FragmentNames.MobilePrepaidFragment, null, false, false);
                break;
            case R.id.rl_recharge2:
                mainActivity.replaceFragment(FragmentNames.MobilePrepaidFragment, null, false, false);
                break;
            case R.id.rl_recharge3:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge4:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge5:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge6:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge7:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge8:
                showComingSoonSnackbar();
                break;
            case R.id.rl_recharge9:
                showComingSoonSnackbar();
                break;
            // A click from any view other than the nine tiles does nothing.
            default:
                break;
        }
    }

    private void showComingSoonSnackbar() {
        // The snackbar is anchored on the fragment's root view. Its "Action" button has a null
        // listener, so pressing it only dismisses the bar.
        Snackbar.make(fragmentView, "Coming Soon", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
