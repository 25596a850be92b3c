/*
 * Shows the royalty payout report for a chosen closing period. initializeView sets the heading,
 * lays out the RecyclerView as one column, installs the spinner listener and starts the
 * closing-list request. When that request returns, the spinner is filled with the closing texts,
 * and each selection sends a report request for that closing's number. manageData then shows
 * either the report rows or the empty-data layout.
 */
package com.evtavo.mannu.hcmventure.fragments.royalty;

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

public class RoyaltyReportFragment extends BaseFragment {
  View fragmentView;
  MainActivity mainActivity;
  PayoutReportRequest payoutReportRequest;
  @BindView(R.id.rcv_payout_report)
  RecyclerView rcv_payout_report;
  PayoutRepostAdapter adapter;
  @BindView(R.id.spinner_PRF)
  Spinner spinner_PRF;
  @BindView(R.id.ll_null_data)
  LinearLayout ll_null_data;
  /**
   * Starts as an empty list so the first clear() in getPayoutReportResponse has an object to act
   * on. A successful response then replaces it with the response's list.
   */
  private List<PayoutReportResponse> list=new ArrayList<>();
  private CustomSpinnerAdapter spinnerAdapter;
  private List<CloasingListResponse> CloasingList;
  private ArrayList<String> spinnerDataList=new ArrayList<>();
  /**
   * Closing number of the current spinner selection. It stays 0 until the first selection.
   */
  private int cloasingNo;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentView = inflater.inflate(R.layout.fragment_payout_report, container, false);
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
    mainActivity.setHeading(activity.getString(R.string.royalty_report));

    // A span count of 1 lays the report out in a single column.
    Utilities.getInstance().setRecyclerViewUISpanCount(activity,rcv_payout_report,1);


    spinner_PRF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes CloasingList directly because spinnerDataList was built from it in the
        // same order. For example, picking the third entry sends
        // CloasingList.get(2).getClosingNo().
        cloasingNo = CloasingList.get(position).getClosingNo();

        toPayoutReportApiCall();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        Log.e(ApplicationContext.TAG,""+parent);

      }
    });

    toClosingListApiCall();

  }

  private void toPayoutReportApiCall() {

    // The request object is created once and then reused, with only its closing number and type
    // overwritten on each call.
    if (null == payoutReportRequest) {
      payoutReportRequest = new PayoutReportRequest();
    }
    payoutReportRequest.setClosingNo(String.valueOf(cloasingNo));
    payoutReportRequest.setClosingType("Royalty");
    ApiCall.getInstance().toPayoutReportApiCall(activity, payoutReportRequest, true, this::getPayoutReportResponse);

  }


  private void getPayoutReportResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object models) {
    // Clearing first means a failed call still leaves an empty list, and manageData turns that
    // into the empty-data view.
    list.clear();
    if (isSuccess && models != null) {
      // On success the list is replaced by the response object; a null one keeps the cleared
      // list.
      list = (List<PayoutReportResponse>) models;

    }
    manageData();
  }

  private void manageData() {
    if (list != null && list.size() != 0) {
      showListView();
      setAdapter();

    } else {
      hideListView();
    }
  }

  /**
   * A new adapter is built for every response, and its item-click callback does nothing.
   */
  private void setAdapter() {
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

  private void toClosingListApiCall() {

    ApiCall.getInstance().toClosingListApiCall(activity,"Royalty",true,((isSucess, response, t, errorType, models) -> {

      // Any failure or null result calls onBackPressed on the activity instead of filling the
      // spinner.
      if (isSucess&&models!=null) {

        CloasingList= (List<CloasingListResponse>) models;
        setSpinnerValue();

      } else {
        activity.onBackPressed();
      }

    }));

  }

  /**
   * Setting the adapter with a non-empty list makes the Spinner select position 0 and call
   * onItemSelected, which sends the first report request.
   */
  private void setSpinnerValue() {
    spinnerDataList.clear();

    for (CloasingListResponse data : CloasingList){
      spinnerDataList.add(data.getClosingText());
    }
    spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);
    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
        activity, R.layout.my_simple_spinner_item, spinnerDataList); //selected item will look like a spinner set from XML
    spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
    spinner_PRF.setAdapter(spinnerArrayAdapter);
  }
}
