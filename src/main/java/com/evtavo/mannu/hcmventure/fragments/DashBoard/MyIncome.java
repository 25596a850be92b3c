/*
 * Dashboard screen showing nine income and wallet figures taken from the stored user detail.
 * initializeView starts a dashboard request and then at once shows whatever user detail is already
 * stored. When the request succeeds, the callback rereads the stored detail and shows the figures
 * again. On failure the screen is left through back navigation.
 */
package com.evtavo.mannu.hcmventure.fragments.DashBoard;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.responce.LoginResponse;

import java.util.List;

public class MyIncome extends BaseFragment {
    View fragmentView;
    MainActivity mainActivity;
    /**
     * Bound in ID order, txt_1 to txt_9, so list index i is view txt_(i+1); manageData relies on
     * this order to place each figure.
     */
    @BindViews({R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6, R.id.txt_7, R.id.txt_8, R.id.txt_9})
    List<TextView> txt_List;
    private LoginResponse model;




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_income, container, false);
        ButterKnife.bind(this, fragmentView);
        // initializeView runs here, once per view creation, rather than on every start.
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
        model = PrefSetup.getInstance().getUserDetail();
        manageData();
    }

    private void manageData() {
        // Nothing is shown without a model; with no user detail stored it holds zeros.
        if (model!=null){

            txt_List.get(0).setText(String.valueOf(model.getTurnover()));
            txt_List.get(1).setText(String.valueOf(model.getEwallet()));
            txt_List.get(2).setText(String.valueOf(model.getBalance()));
            txt_List.get(3).setText(String.valueOf(model.getTeamDevelopmentBonus()));
            txt_List.get(4).setText(String.valueOf(model.getSponsorInCome()));
            txt_List.get(5).setText(String.valueOf(model.getProfitSharingIncome()));
            txt_List.get(6).setText(String.valueOf(model.getPerformanceBonus()));
            txt_List.get(7).setText(String.valueOf(model.getRoyaltyIncome1()));
            txt_List.get(8).setText(String.valueOf(model.getRoyaltyIncome2()));

            // The e-wallet figure is also passed to the activity, besides being shown in the
            // second text view.
            mainActivity.setWallet(String.valueOf(model.getEwallet()));
        }

    }

    private void loadData() {
            ApiCall.getInstance().toDashBoardApiCall(activity, true, (isSucess, response, t, errorType, o) -> {
                if (isSucess) {
                    // Reads the stored detail again instead of using o, so the refreshed figures
                    // come from preferences.
                    model = PrefSetup.getInstance().getUserDetail();
                    manageData();
                }else {
                    activity.onBackPressed();
                }
            });


    }

}
