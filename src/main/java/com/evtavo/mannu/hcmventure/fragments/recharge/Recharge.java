/*
 * Shows the recharge menu of nine tappable tiles, which ButterKnife binds into relativeLayoutList
 * and which all report to this fragment's onClick. onCreateView inflates the layout, binds the
 * views and then calls initializeView. Binding has to come first because initializeView loops over
 * the bound list to set the heading and register the listeners. Tiles 1 and 2 swap in
 * MobilePrepaidFragment through MainActivity, and tiles 3 to 9 show a "Coming Soon" snackbar.
 */
package com.evtavo.mannu.hcmventure.fragments.recharge;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.fragments.base.FragmentNames;
import com.evtavo.mannu.web_service.responce.LoginResponse;

import java.util.List;

public class Recharge extends BaseFragment {
    View fragmentView;
    MainActivity mainActivity;
    private LoginResponse model;

    /**
     * The order of these ids sets the order of the list, but onClick branches on the view id, so
     * reordering them does not change what any tile does.
     */
    @BindViews({R.id.rl_recharge1, R.id.rl_recharge2, R.id.rl_recharge3, R.id.rl_recharge4, R.id.rl_recharge5, R.id.rl_recharge6, R.id.rl_recharge7, R.id.rl_recharge8, R.id.rl_recharge9})
    List<RelativeLayout> relativeLayoutList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_recharge, container, false);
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
        // The heading string is read through the activity field inherited from BaseFragment, not
        // through mainActivity.
        mainActivity.setHeading(activity.getString(R.string.recharge));

        for (RelativeLayout relativeLayout : relativeLayoutList) {
            relativeLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // BaseFragment's click handling runs first for every tile, before the branch for that
        // tile.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_recharge1:
                // Tiles 1 and 2 open the same MobilePrepaidFragment and pass null as its argument.
                mainActivity.replaceFragment(FragmentNames.MobilePrepaidFragment,null,false,false);
                break;
            case R.id.rl_recharge2:
                mainActivity.replaceFragment(FragmentNames.MobilePrepaidFragment,null,false,false);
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
        }
    }
    /**
     * Anchored to fragmentView, so the snackbar looks for its parent starting from this fragment's
     * layout. Because setAction gets a null listener, the Snackbar hides its action button and
     * shows only the text.
     */
    private void showComingSoonSnackbar() {
        Snackbar.make(fragmentView, "Coming Soon", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }
}
