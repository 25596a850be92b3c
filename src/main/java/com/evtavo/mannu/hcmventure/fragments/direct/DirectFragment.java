package com.evtavo.mannu.hcmventure.fragments.direct;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.DownLineAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.utilities.Utilities;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.DownlineRequest;
import com.evtavo.mannu.web_service.responce.DownlineResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class DirectFragment extends BaseFragment {
    @BindView(R.id.radiogroup_DLF)
    RadioGroup radiogroup_DLF;
    @BindView(R.id.txt_fromdate_DLF)
    TextView txt_fromdate_DLF;
    @BindView(R.id.txt_todate_DLF)
    TextView txt_todate_DLF;
    @BindView(R.id.rcv_downlineList_DLF)
    RecyclerView rcv_downlineList_DLF;
    @BindView(R.id.ll_null_data)
    LinearLayout ll_null_data;
    View fragmentView;
    private MainActivity mainActivity;
    private RadioButton radioSetButton;
    /**
     * Only this one request object is used, and each search overwrites its dates, status and
     * method name, so nothing carries over from an earlier search.
     */
    private DownlineRequest downlineRequest = new DownlineRequest();
    /**
     * Starts empty; a successful response with a non-null result replaces the list object instead
     * of copying items into it.
     */
    private List<DownlineResponse> downlineList = new ArrayList<>();
    /**
     * Stays null until the first non-empty result, and each later non-empty result replaces it
     * with a new adapter.
     */
    private DownLineAdapter adapter;

    @OnClick(R.id.txt_actionSearch_DLF)
    void click_txt_actionSearch_DLF() {
        if (isValid()) {
            toDownlineApiCall();
        }
    }

    /**
     * Fills the request from the form and returns true, so a search click always goes on to the
     * API call.
     */
    private boolean isValid() {
        downlineRequest.setFromdate(txt_fromdate_DLF.getText().toString());
        downlineRequest.setTodate(txt_todate_DLF.getText().toString());
        int selectedId = radiogroup_DLF.getCheckedRadioButtonId();
        // The lookup goes through fragmentView, kept from onCreateView, and the tag of the checked
        // button becomes the status, so each radio button in the group needs a tag.
        radioSetButton = fragmentView.findViewById(selectedId);
        downlineRequest.setStatus(radioSetButton.getTag().toString());
        // This method name is the only thing that sets this request apart from DownlineFragment's,
        // which sends "MyDownline" through the same request type, API call and layout.
        downlineRequest.setMethodName("MyDirect");
        return true;
    }

    @OnClick(R.id.txt_todate_DLF)
    void click_txt_todate_DLF() {
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (view, year, monthOfYear, dayOfMonth) -> {
            // The chosen date is shown as day/month/year, the zero-based monthOfYear counted from
            // 1, and that same text is sent as the from or to date.
            txt_todate_DLF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        });
    }

    @OnClick(R.id.txt_fromdate_DLF)
    void click_txt_fromdate_DLF() {
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (view, year, monthOfYear, dayOfMonth) -> {
            // Picking day 7 with monthOfYear 0 gives "7/1/" followed by the year; day and month
            // are not zero-padded, so the text has no fixed length.
            txt_fromdate_DLF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_downline layout, so the ids bound here are the same ones
        // DownlineFragment binds.
        fragmentView = inflater.inflate(R.layout.fragment_downline, container, false);
        ButterKnife.bind(this, fragmentView);
        // Runs after binding because it uses rcv_downlineList_DLF; no data is loaded here, so rows
        // appear only after a search returns them.
        initializeView();
        return fragmentView;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.setHeading(activity.getString(R.string.direct_report));
        Utilities.getInstance().setRecyclerViewUISpanCount(activity, rcv_downlineList_DLF, 1);

    }

    private void toDownlineApiCall() {
        // The lambda passes all five callback values on to GetDownLineResponse, where the result
        // is handled.
        ApiCall.getInstance().toDownlineApiCall(activity, downlineRequest, true, (isSuccess, response, throwable, errorType, o) -> GetDownLineResponse(isSuccess, response, throwable, errorType, o));
    }

    private void GetDownLineResponse(boolean isSuccess, Response<Object> response, Throwable throwable, ErrorType errorType, Object o) {
        // Clearing first, and telling the adapter, means a failed or empty call shows the
        // empty-state view instead of stale rows.
        downlineList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (isSuccess && o != null) {
            downlineList = (List<DownlineResponse>) o;
        }
        manageData();
    }

    private void manageData() {
        // If a search returns 3 rows, the empty-state view is hidden and a new adapter is
        // attached. If it returns 0 rows or fails, the empty-state view is shown and no new
        // adapter is made, so the previous adapter stays attached.
        if (downlineList == null || downlineList.size() == 0) {
            hideListView();
        } else {
            showListView();
            setAdapter();
        }
    }

    private void setAdapter() {
        adapter = new DownLineAdapter(activity, downlineList, (object, position) -> {
        });
        rcv_downlineList_DLF.setAdapter(adapter);
    }

    /**
     * Both this method and hideListView change only the empty-state layout; the RecyclerView's own
     * visibility is never touched.
     */
    private void showListView() {
        ll_null_data.setVisibility(View.GONE);
    }

    private void hideListView() {
        ll_null_data.setVisibility(View.VISIBLE);
    }
}
