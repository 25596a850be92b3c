/*
 * Shows the royalty payout report for a closing period that the user picks from a spinner.
 * initializeView sets the heading, a one-column list and the spinner listener, and only then asks
 * the server for the "Royalty" closing list. On success, the closing texts fill the spinner.
 * Selecting an entry sends a payout report request for that entry's closing number, and the
 * response decides whether the list or the empty-data layout is shown. If the closing list fails
 * or comes back null, the screen is left through a back press.
 */
package com.example.mannu.hcmventure.fragments.royalty;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class RoyaltyReportFragment extends BaseFragment{

    View fragmentView;
    MainActivity mainActivity;
    @BindView(R.id.spinner_PRF) Spinner spinner_PRF;
    @BindView(R.id.rcv_payout_report) RecyclerView rcv_payout_report;
    @BindView(R.id.ll_null_data) LinearLayout ll_null_data;
    PayoutRepostAdapter adapter;
    /**
     * This starts as an empty list. After a successful report it becomes the response object
     * itself.
     */
    private List<PayoutReportResponse> list = new ArrayList<>();
    /**
     * This stays null until the closing list arrives. Its order matches spinnerDataList, so a
     * spinner position is also an index into this list.
     */
    private List<CloasingListResponse> CloasingList;
    private CustomSpinnerAdapter spinnerAdapter;
    private ArrayList<String> spinnerDataList = new ArrayList<>();
    private int cloasingNo;
    /**
     * One request object is created and reused; each selection overwrites its fields.
     */
    PayoutReportRequest payoutReportRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_payout_report, container, false);
        ButterKnife.bind(this, fragmentView);
        initializeView();
        return fragmentView;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) mainActivity = (MainActivity) getActivity();
        mainActivity.setHeading(activity.getString(R.string.royalty_report));

        // A span count of 1 gives a single-column list of report rows.
        Utilities.getInstance().setRecyclerViewUISpanCount(activity, rcv_payout_report, 1);

        spinner_PRF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position maps straight onto CloasingList. For example, choosing the third
                // spinner entry reads CloasingList.get(2).getClosingNo() and then fetches that
                // period's report.
                cloasingNo=CloasingList.get(position).getClosingNo();
                toPayoutReportApiCall();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Losing the selection only writes a log entry; the report that is shown stays as
                // it is.
                Log.e(ApplicationContext.TAG,"" + adapterView);
            }
        });

        // The request goes out last, so the spinner listener is already in place when the data
        // fills the spinner.
        toClosingListApiCall();
    }

    private void toPayoutReportApiCall() {
        if(payoutReportRequest==null)payoutReportRequest=new PayoutReportRequest();
        // The closing number is sent as a string, so 12 becomes "12". The type "Royalty" matches
        // the one used for the closing list.
        payoutReportRequest.setClosingNo(""+cloasingNo);
        payoutReportRequest.setClosingType("Royalty");
        ApiCall.getInstance().toPayoutReportApiCall(activity, payoutReportRequest, true, (isSuccess, response, throwable, errorType, o) -> {
            getPayoutReportResponse(isSuccess, response, throwable, errorType, o);
        });
    }

    private void getPayoutReportResponse(boolean isSuccess, Response<Object> response, Throwable throwable, ErrorType errorType, Object o) {
        // The list is cleared first, so a failed call or a null result leaves it empty and
        // manageData shows the empty-data layout instead of stale rows.
        list.clear();
        if (isSuccess && o != null) {
            // On success the list is replaced by the response object; a null one keeps the
            // cleared list.
            list = (List<PayoutReportResponse>) o;
        }
        manageData();
    }

    private void manageData() {
        // An empty or null list shows the empty-data layout. Otherwise a new adapter is built over
        // the current list.
        if (list == null || list.size() == 0) {
            hideListView();
        } else {
            showListView();
            setAdapter();
        }
    }

    private void setAdapter() {
        // Each report gets a new adapter. The item callback is empty, so tapping a row does
        // nothing.
        adapter = new PayoutRepostAdapter(activity, list, (Object object, int position) -> {

        });
        rcv_payout_report.setAdapter(adapter);
    }

    /**
     * The list and the empty-data layout are exclusive: exactly one of them is visible at a time.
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
        // A successful result with a non-null body is cast to the closing list and fills the
        // spinner. Anything else makes the fragment leave through onBackPressed.
        ApiCall.getInstance().toClosingListApiCall(activity, "Royalty", true, (isSucess, response, t, errorType, o) -> {
            if (isSucess && o != null) {
                CloasingList = (List<CloasingListResponse>) o;
                setSpinnerValue();
            } else {
                activity.onBackPressed();
            }

        });
    }

    private void setSpinnerValue() {
        // Clearing first keeps the entries from piling up if the closing list is loaded again.
        spinnerDataList.clear();
        for(CloasingListResponse data:CloasingList){
            spinnerDataList.add(data.getClosingText());
        }
        spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);
        // The spinner shows the closing texts with custom item and dropdown layouts.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDataList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        // Setting the adapter normally makes the spinner select its first entry. That fires
        // onItemSelected, which sends the first report request without any user action.
        spinner_PRF.setAdapter(spinnerArrayAdapter);
    }
}
