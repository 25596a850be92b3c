/*
 * Shows a weekly payout report chosen by closing period. When the view is created, the fragment
 * requests the weekly closing list and fills the spinner with each closing's text in list order.
 * Each spinner selection sends that closing's number in a payout report request. The returned rows
 * go into the recycler, or the no-data layout is shown when the result is empty or the call fails.
 * If the closing list call fails, the screen is left through onBackPressed, since there is nothing
 * to choose from.
 */
package com.example.mannu.hcmventure.fragments.payout;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.CustomSpinnerAdapter;
import com.example.mannu.hcmventure.adapter.PayoutRepostAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.utilities.Utilities;
import com.example.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.PayoutReportRequest;
import com.example.mannu.web_service.responce.CloasingListResponse;
import com.example.mannu.web_service.responce.PayoutReportResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PayoutReportFragment extends BaseFragment {
    View fragmentView;
    MainActivity mainActivity;
    @BindView(R.id.spinner_PRF)
    Spinner spinner_PRF;
    @BindView(R.id.rcv_payout_report)
    RecyclerView rcv_payout_report;
    @BindView(R.id.ll_null_data)
    LinearLayout ll_null_data;
    PayoutRepostAdapter adapter;
    /**
     * Holds the rows currently shown; each successful response replaces the reference entirely, so
     * the adapter is rebuilt rather than notified.
     */
    private List<PayoutReportResponse> list = new ArrayList<>();
    /**
     * Null until the closing list call succeeds; its order matches spinnerDataList with no
     * placeholder entry, so spinner position i indexes it directly.
     */
    private List<CloasingListResponse> CloasingList;
    private ArrayList<String> spinnerDataList = new ArrayList<>();
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Closing number of the selected spinner entry, sent to the report request as a string.
     */
    private int cloasingNo;
    /**
     * Created once and reused for every selection; only the closing number changes between calls.
     */
    PayoutReportRequest payoutReportRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_payout_report, container, false);
        // Binding must run before initializeView, which dereferences spinner_PRF and
        // rcv_payout_report.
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
        mainActivity.setHeading(activity.getString(R.string.payout_report));
        // A span count of 1 lays the report out as a single column.
        Utilities.getInstance().setRecyclerViewUISpanCount(activity, rcv_payout_report, 1);

        // The listener is attached before any adapter exists, so the selection Android reports
        // once the adapter is set loads the first closing's report without a tap.
        spinner_PRF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // No placeholder precedes the closings, so position 2 reads CloasingList.get(2).
                cloasingNo = CloasingList.get(i).getClosingNo();
                toPayoutReportApiCall();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(ApplicationContext.TAG, "" + adapterView);
            }
        });
        // Requested last so the selection listener is already in place when the spinner is filled.
        toClosingListApiCall();
    }

    // payout Report Api call
    private void toPayoutReportApiCall() {
        if (payoutReportRequest == null) {
            payoutReportRequest = new PayoutReportRequest();
        }
        payoutReportRequest.setClosingNo(String.valueOf(cloasingNo));
        // Matches the "Weekly" type used to fetch the closing list, so the chosen number belongs
        // to the same series.
        payoutReportRequest.setClosingType("Weekly");
        ApiCall.getInstance().toPayoutReportApiCall(activity, payoutReportRequest, true, this::getPayoutReportResponse);
    }

    // payoutReport Responce
    private void getPayoutReportResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        // Clearing first means a failed or null response leaves list empty, so manageData shows
        // the no-data layout instead of the previous closing's rows.
        list.clear();
        if (isSuccess && object != null) {
            // On success the response object replaces the list reference; the cast is unchecked.
            list = (List<PayoutReportResponse>) object;
        }
        manageData();
    }

    private void manageData() {
        // An empty result (size 0) takes the same path as no data and hides the recycler.
        if (list == null || list.size() == 0) {
            hideListView();
        } else {
            showListView();
            setAdapter();
        }
    }

    private void setAdapter() {
        // A new adapter is built for each response; its item callback does nothing.
        adapter = new PayoutRepostAdapter(activity, list, (object, position) -> {
        });
        rcv_payout_report.setAdapter(adapter);
    }

    private void showListView() {
        ll_null_data.setVisibility(View.GONE);
        rcv_payout_report.setVisibility(View.VISIBLE);
    }

    private void hideListView() {
        ll_null_data.setVisibility(View.VISIBLE);
        rcv_payout_report.setVisibility(View.GONE);
    }

    // closing List Api call
    private void toClosingListApiCall() {
        // On failure or a null list the fragment backs out, because the spinner would have no
        // closings to offer.
        ApiCall.getInstance().toClosingListApiCall(activity, "Weekly", true, (isSucess, response, t, errorType, object) -> {
            if (isSucess && object != null) {
                CloasingList = (List<CloasingListResponse>) object;
                setSpinnerValue();
            } else {
                activity.onBackPressed();
            }
        });
    }


    private void setSpinnerValue() {
        // Cleared so a repeated call does not append duplicate closing texts.
        spinnerDataList.clear();
        for (CloasingListResponse data : CloasingList) {
            spinnerDataList.add(data.getClosingText());
        }

        spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);
        // Entries are added in CloasingList order, which keeps spinner positions aligned with that
        // list.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDataList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);

        // Setting the adapter leads the spinner to report its initial selection, which triggers
        // the first report request.
        spinner_PRF.setAdapter(spinnerArrayAdapter);
    }
}
