/*
 * Shows the member's income dashboard in nine text views and pushes the e-wallet amount to the
 * activity. On creation it starts a dashboard request, then fills the views from the user detail
 * cached in PrefSetup. When the request succeeds it reads that cache again and refills the views;
 * on failure it leaves the screen.
 */
package com.example.mannu.hcmventure.fragments.DashBoard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.example.mannu.hcmventure.utils.PrefSetup;
import com.example.mannu.web_service.ApiCall;
import com.example.mannu.web_service.responce.LoginResponse;

import java.util.List;

public class MyIncome extends BaseFragment {
    View fragmentView;
    /**
     * Order matters: manageData fills these by index, with txt_1 at index 0 through txt_9 at index
     * 8.
     */
    @BindViews({R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5
            , R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9})
    List<TextView> txt_List;

    MainActivity mainActivity;
    private LoginResponse model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_income, container, false);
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
        mainActivity.setHeading(activity.getString(R.string.app_name));

        loadData();

        // Shows the cached values right away while the request from loadData is still in flight.
        // If nothing is cached, model holds zeros.
        model = PrefSetup.getInstance().getUserDetail();
        manageData();
    }


    private void manageData() {
        if (model != null) {
            txt_List.get(0).setText(String.valueOf(model.getTurnover()));
            txt_List.get(1).setText(String.valueOf(model.getEwallet()));
            txt_List.get(2).setText(String.valueOf(model.getBalance()));
            txt_List.get(3).setText(String.valueOf(model.getTeamDevelopmentBonus()));
            txt_List.get(4).setText(String.valueOf(model.getSponsorInCome()));
            txt_List.get(5).setText(String.valueOf(model.getProfitSharingIncome()));
            txt_List.get(6).setText(String.valueOf(model.getPerformanceBonus()));
            txt_List.get(7).setText(String.valueOf(model.getRoyaltyIncome1()));
            txt_List.get(8).setText(String.valueOf(model.getRoyaltyIncome2()));

            // The header wallet is refreshed in the same call as the figures, so both show the
            // same e-wallet value.
            mainActivity.setWallet(String.valueOf(model.getEwallet()));
        }
    }

    private void loadData() {
        ApiCall.getInstance().toDashBoardApiCall(activity, true, (isSucess, response, t, errorType, o) -> {
            if (isSucess) {
                // The reply object o is not used; the figures are read from PrefSetup instead.
                model = PrefSetup.getInstance().getUserDetail();
                manageData();
            } else {
                // A failed request closes the dashboard, including the cached figures already
                // shown.
                activity.onBackPressed();
            }
        });
    }
}
