/*
 * Shows the downline report with the same layout and flow as the direct report, but sends
 * "MyDownline" as the method name. The user picks a from date, a to date and a status radio
 * button, and the search button sends them through ApiCall. GetDownLineResponse takes the reply
 * and replaces the held list. manageData then either attaches an adapter over the rows or shows
 * the empty-data panel. The request and list fields persist across searches, so each search
 * overwrites the last one's values.
 */
package com.example.mannu.hcmventure.fragments.downline;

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
import com.example.mannu.hcmventure.activity.MainActivity;
import com.example.mannu.hcmventure.adapter.DownLineAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.utilities.Utilities;
import com.example.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.DownlineRequest;
import com.example.mannu.web_service.responce.DownlineResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class DownlineFragment extends BaseFragment {
    View fragmentView;

    @BindView(R.id.radiogroup_DLF)
    RadioGroup radiogroup_DLF;

    @BindView(R.id.ll_null_data)
    LinearLayout ll_null_data;

    @BindView(R.id.txt_fromdate_DLF)
    TextView txt_fromdate_DLF;

    @BindView(R.id.txt_todate_DLF)
    TextView txt_todate_DLF;

    @BindView(R.id.rcv_downlineList_DLF)
    RecyclerView rcv_downlineList_DLF;

    private RadioButton radioSetButton;
    private MainActivity mainActivity;
    private DownLineAdapter adapter;

    /**
     * One request object serves every search; isValid overwrites its dates, status and method name
     * before each call.
     */
    private DownlineRequest downlineRequest = new DownlineRequest();
    /**
     * A successful reply replaces this list with the reply object, and later searches clear that
     * object.
     */
    private List<DownlineResponse> downlineList = new ArrayList<>();

    /*Search btn*/

    @OnClick(R.id.txt_actionSearch_DLF)
    void click_txt_actionSearch_DLF() {
        if (isValid())
            toDownlineApiCall();
    }

    private boolean isValid() {
        // Both dates are taken as the text shown, which the pickers write in day/month/year form.
        downlineRequest.setFromdate(txt_fromdate_DLF.getText().toString());
        downlineRequest.setTodate(txt_todate_DLF.getText().toString());

        int selectedId = radiogroup_DLF.getCheckedRadioButtonId();

        // The checked button's tag supplies the status value, so each radio button in the group
        // needs a tag.
        radioSetButton = fragmentView.findViewById(selectedId);
        downlineRequest.setStatus(radioSetButton.getTag().toString());
        // This method name is the only request value that differs from DirectFragment, which sends
        // "MyDirect".
        downlineRequest.setMethodName("MyDownline");
        return true;
    }

    /*Select To Date..........*/
    @OnClick(R.id.txt_todate_DLF)
    void click_txt_todate_DLF() {
        // DatePicker months start at 0, so 1 is added: 5 March 2024 is shown as "5/3/2024" and
        // sent in that form.
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (view, year, monthOfYear, dayOfMonth) -> txt_todate_DLF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year));
    }

    /*From Date..........*/
    @OnClick(R.id.txt_fromdate_DLF)
    void click_txt_fromdate_DLF() {
        // Writes the from date in the same day/month/year form as the to date picker.
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (view, year, monthOfYear, dayOfMonth) -> txt_fromdate_DLF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_downline, container, false);
        // The views are bound before initializeView, which uses the list view.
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
        // Sets the heading to the downline title.
        mainActivity.setHeading(activity.getString(R.string.downline));
        Utilities.getInstance().setRecyclerViewUISpanCount(activity, rcv_downlineList_DLF, 1);
    }

    /*Down line Api.........*/
    private void toDownlineApiCall() {
        // Every reply, success or failure, is forwarded to GetDownLineResponse with its five
        // values unchanged.
        ApiCall.getInstance().toDownlineApiCall(activity, downlineRequest, true,
                ((isSuccess, response, throwable, errorType, o) -> GetDownLineResponse(isSuccess, response, throwable, errorType, o)));
    }

    @SuppressWarnings("unchecked")
    private void GetDownLineResponse(boolean isSuccess, Response<Object> response, Throwable throwable, ErrorType errorType, Object o) {
        // The old rows are cleared and the adapter notified before the reply is checked. A failed
        // or empty reply therefore leaves the list empty and the empty-data panel showing.
        downlineList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (isSuccess) {
            if (o != null) {
                // The reply object is cast to the list type without a check, so a wrong element
                // type only fails when an element is read as DownlineResponse.
                downlineList = (List<DownlineResponse>) o;
            }
        }
        manageData();
    }

    private void manageData() {
        // A null or empty list shows the empty-data panel. For example, a reply of 5 rows hides
        // the panel and attaches a new adapter over those 5 rows.
        if (downlineList != null && downlineList.size() != 0) {
            showListView();
            setAdapter();
        } else {
            hideListView();
        }
    }

    private void setAdapter() {
        // Each non-empty result gets a new adapter, and item clicks are ignored.
        adapter = new DownLineAdapter(activity, downlineList, ((object, position) -> { }));
        rcv_downlineList_DLF.setAdapter(adapter);
    }

    private void showListView() {
        // This changes only the empty-data panel, not the list view's visibility.
        ll_null_data.setVisibility(View.GONE);
    }

    private void hideListView() {
        ll_null_data.setVisibility(View.VISIBLE);
    }

}
