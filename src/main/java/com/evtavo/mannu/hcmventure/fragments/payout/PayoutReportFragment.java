/*
 * Shows a weekly payout report for a closing period the user picks from a spinner. After the views
 * are bound, initializeView sets the heading and the spinner listener, then fetches the weekly
 * closing list. On success the closing texts fill the spinner; on failure or a null result the
 * fragment backs out. Each spinner selection looks up that closing's number and requests its
 * report. The response decides whether the list or the empty-data layout is shown.
 */
package com.evtavo.mannu.hcmventure.fragments.payout;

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
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.CustomSpinnerAdapter;
import com.evtavo.mannu.hcmventure.adapter.PayoutRepostAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.utilities.Utilities;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.PayoutReportRequest;
import com.evtavo.mannu.web_service.responce.CloasingListResponse;
import com.evtavo.mannu.web_service.responce.PayoutReportResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PayoutReportFragment extends BaseFragment {

    View fragmentView;

    @BindView(R.id.rcv_payout_report)
    RecyclerView rcv_payout_report;

    @BindView(R.id.ll_null_data)
    LinearLayout ll_null_data;

    @BindView(R.id.spinner_PRF)
    Spinner spinner_PRF;

    /**
     * Rows on screen; a successful response replaces the reference, and every response first
     * clears whatever list is held.
     */
    private List<PayoutReportResponse> list = new ArrayList<>();
    PayoutRepostAdapter adapter;
    MainActivity mainActivity;
    /**
     * Kept in the same order as spinnerDataList with no header entry, so a spinner position
     * indexes this list directly.
     */
    private List<CloasingListResponse> CloasingList;
    /**
     * Closing number of the current spinner choice, sent with each report request.
     */
    private int cloasingNo;
    /**
     * Created on first use and reused for later selections, with only the closing number changing.
     */
    PayoutReportRequest payoutReportRequest;
    private CustomSpinnerAdapter spinnerAdapter;
    private ArrayList<String> spinnerDataList = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_payout_report, container, false);
        // Binding has to come before initializeView, which uses spinner_PRF and rcv_payout_report
        // at once.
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
        // Span count 1 lays the report out as a single column.
        Utilities.getInstance().setRecyclerViewUISpanCount(activity, rcv_payout_report, 1);

        spinner_PRF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to CloasingList because the labels have no placeholder
                // row; for example, i = 2 picks the third closing.
                cloasingNo = CloasingList.get(i).getClosingNo();
                toPayoutReportApiCall();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(ApplicationContext.TAG, "" + adapterView);
            }
        });

        // The closing list is fetched only after the listener is attached, so selections on the
        // filled spinner reach it.
        toClosingListApiCall();
    }

    private void toPayoutReportApiCall() {
        if (payoutReportRequest == null) {
            payoutReportRequest = new PayoutReportRequest();
        }
        // The number goes as text; for example, closing 17 is sent as "17".
        payoutReportRequest.setClosingNo(String.valueOf(cloasingNo));
        // Same closing type as the closing-list fetch, so the chosen number belongs to a weekly
        // closing.
        payoutReportRequest.setClosingType("Weekly");
        ApiCall.getInstance().toPayoutReportApiCall(activity, payoutReportRequest, true, this::getPayoutReportResponse);
    }

    @SuppressWarnings("unchecked")
    private void getPayoutReportResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        // Clearing before the success check leaves an empty list on failure, so manageData shows
        // the empty-data layout.
        list.clear();
        if (isSuccess && object != null) {
            // This replaces the reference with the response list; a null object keeps the cleared
            // list, so the next clear still has a list to act on.
            list = (List<PayoutReportResponse>) object;
        }
        manageData();
    }

    /**
     * A null or empty list shows the empty-data layout. Otherwise the list is shown and a new
     * adapter is built over the current rows.
     */
    private void manageData() {
        if (list != null && list.size() != 0) {
            showListView();
            setAdapter();
        } else {
            hideListView();
        }
    }

    /**
     * A new adapter is built on every successful load, because the list reference may have
     * changed. Item clicks are given a handler with no body.
     */
    private void setAdapter() {
        adapter = new PayoutRepostAdapter(activity, list, (Object object, int position) -> {

        });
        rcv_payout_report.setAdapter(adapter);
    }

    /**
     * The list and the empty-data layout are always toggled together, so only one of them is
     * visible.
     */
    private void showListView() {
        ll_null_data.setVisibility(View.GONE);
        rcv_payout_report.setVisibility(View.VISIBLE);
    }

    private void hideListView() {
        ll_null_data.setVisibility(View.VISIBLE);
        rcv_payout_report.setVisibility(View.GONE);
    }

    private void toClosingListApiCall() {
        // The result decides the screen: a non-null list fills the spinner, anything else pops the
        // fragment.
        ApiCall.getInstance().toClosingListApiCall(activity, "Weekly", true, (isSucess, response, t, errorType, o) -> {
            if (isSucess && o != null) {
                CloasingList = (List<CloasingListResponse>) o;
                setSpinnerValue();
            } else {
                activity.onBackPressed();
            }
        });
    }

    private void setSpinnerValue() {
        // Clearing first stops labels from piling up if the closing list is loaded again.
        spinnerDataList.clear();
        for (CloasingListResponse data : CloasingList) {
            spinnerDataList.add(data.getClosingText());
        }
        spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDataList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        // The spinner is fed spinnerDataList in CloasingList order, which keeps position lookups
        // in onItemSelected aligned.
        spinner_PRF.setAdapter(spinnerArrayAdapter);
    }
}
