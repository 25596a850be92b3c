/*
 * Lets the user view and edit their profile: name, mobile, address, date of birth, state and
 * district. Every onStart resets the listeners and requests the profile and the state list in
 * parallel. manageData fills the form and fetches the profile state's districts; it runs when the
 * profile arrives and again after the states load, so the state spinner is preselected whichever
 * reply comes first. Both spinners carry a placeholder at position 0, so position i maps to list
 * entry i - 1. Update validates the form, sends the request and then reloads the profile.
 */
package com.evtavo.mannu.hcmventure.fragments.profile;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.utils.PopupUtils;
import com.evtavo.mannu.utilities.Utilities;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.GetDistrictRequest;
import com.evtavo.mannu.web_service.request.UpDateProfileRequest;
import com.evtavo.mannu.web_service.responce.GetDistrictResponse;
import com.evtavo.mannu.web_service.responce.GetSatesResponse;
import com.evtavo.mannu.web_service.responce.MyProfileResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class MyProfileFragment extends BaseFragment {

    View fragmentView;

    @BindView(R.id.spinner_state_MPF)
    Spinner spinner_state_MPF;

    @BindView(R.id.spinner_district_MPF)
    Spinner spinner_district_MPF;

    @BindViews({R.id.til_name_MPF, R.id.til_mobile_MPF, R.id.til_location_MPF})
    List<TextInputLayout> til_list;

    @BindViews({R.id.txt_name_MPF, R.id.txt_mobile_MPF, R.id.txt_location_MPF})
    List<TextView> txt_list;

    @BindView(R.id.txt_dob_MPF)
    TextView txt_dob_MPF;

    /**
     * Spinner labels; index 0 is the "Select State" placeholder and the states follow in stateList
     * order.
     */
    private ArrayList<String> spinnerStateList = new ArrayList<>();
    /**
     * District labels, with the same layout: a placeholder at 0, then districtList in order.
     */
    private ArrayList<String> spinnerDistrictList = new ArrayList<>();
    private List<GetSatesResponse> stateList;
    private List<GetDistrictResponse> districtList;
    private MyProfileResponse myProfileResponse;
    private UpDateProfileRequest upDateProfileRequest;
    private MainActivity mainActivity;
    /**
     * Id of the chosen state, or 0 when none is chosen; isValid refuses to submit while it is 0.
     */
    private int selectedState;
    /**
     * Chosen district id, with 0 meaning none; it is reset to 0 whenever the user picks a
     * different state.
     */
    private int selectedDistrict;
    /**
     * Set on each start so that the first state-selection event does not trigger a second district
     * fetch. manageData already fetches the districts for the profile's state.
     */
    private boolean isFirstTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_profile, container, false);
        ButterKnife.bind(this, fragmentView);
        // initializeView is not called here but from onStart, so it runs on every start, not only
        // when the view is created.
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start refetches the profile and the states and reattaches both listeners.
        initializeView();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.setHeading(activity.getString(R.string.profile));
        isFirstTime = true;
        spinner_state_MPF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0 && spinnerStateList != null) {
                    // The placeholder shifts indexes by one; for example, position 3 reads
                    // stateList.get(2).
                    selectedState = stateList.get(i - 1).getStateID();
                } else {
                    if (i == 0) {
                        // Choosing the placeholder clears the state, so validation will ask for
                        // one.
                        selectedState = 0;
                    }
                }
                // The first event only clears the flag, leaving the districts fetched by
                // manageData and the profile's district id in place.
                if (isFirstTime) {
                    isFirstTime = false;
                } else {
                    // Districts are refetched only for a real user choice after the first event,
                    // and the old state's district is dropped until one of the new list is chosen.
                    // Choosing the header keeps the old district list.
                    if (!isFirstTime && i > 0) {
                        selectedDistrict = 0;
                        toDistrictApiCall(selectedState);
                    }
                }
                Log.e(ApplicationContext.TAG, "" + i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(ApplicationContext.TAG, "" + adapterView);
            }
        });

        spinner_district_MPF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i > 0 && spinnerDistrictList != null) {
                    // Position 2, for example, reads districtList.get(1), because position 0 is
                    // the placeholder.
                    selectedDistrict = districtList.get(i - 1).getCityID();
                } else {
                    if (i == 0) {
                        selectedDistrict = 0;
                    }
                }
                Log.e(ApplicationContext.TAG, "" + i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(ApplicationContext.TAG, "" + adapterView);
            }
        });

        // Both requests run asynchronously; manageData only selects a state once stateList is
        // present, so the order of replies does not matter.
        toMyProfileApiCall();
        toStateApiCall();
    }

    private void toStateApiCall() {
        ApiCall.getInstance().toStateApiCall(activity, true, this::GetStateResponse);
    }

    @SuppressWarnings("unchecked")
    private void GetStateResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess && object != null) {
            stateList = (List<GetSatesResponse>) object;
            setStateSpinnerValue();
        }
    }

    private void setStateSpinnerValue() {
        spinnerStateList.clear();
        // The placeholder goes in first, so every real state sits one position after its stateList
        // index.
        spinnerStateList.add("Select State");
        for (GetSatesResponse data : stateList) {
            spinnerStateList.add(data.getStateName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerStateList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        spinner_state_MPF.setAdapter(spinnerArrayAdapter);
        // Runs manageData again so a profile that arrived before the states now gets its state
        // preselected.
        manageData();
    }

    private void toMyProfileApiCall() {
        ApiCall.getInstance().toMyProfileApiCall(activity, true, this::GetMyProfileResponse);
    }

    private void GetMyProfileResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess) {
            // A null object leaves myProfileResponse null, and manageData then changes nothing.
            myProfileResponse = (MyProfileResponse) object;
            manageData();
        }
    }

    private void manageData() {
        if (myProfileResponse != null) {
            txt_list.get(0).setText(myProfileResponse.getName());
            txt_list.get(1).setText(myProfileResponse.getMobile());
            txt_list.get(2).setText(myProfileResponse.getAddress());
            txt_dob_MPF.setText(myProfileResponse.getDOB());
            // Selections are seeded from the profile itself, so validation works even before any
            // spinner event fires.
            selectedState = myProfileResponse.getStateID();
            selectedDistrict = myProfileResponse.getDistrictID();
            // The profile's districts are requested here, not from the state listener, which skips
            // its first event.
            toDistrictApiCall(myProfileResponse.getStateID());
            if (stateList != null) {
                for (int i = 0; i < stateList.size(); i++) {
                    if (stateList.get(i).getStateID() == myProfileResponse.getStateID()) {
                        // i + 1 skips the placeholder; for example, a profile state at stateList
                        // index 0 selects position 1.
                        spinner_state_MPF.setSelection(i + 1);
                        break;
                    }
                }
            }
        }
    }

    private void toDistrictApiCall(int stateID) {
        GetDistrictRequest getDistrictRequest = new GetDistrictRequest();
        getDistrictRequest.setStateID(String.valueOf(stateID));
        ApiCall.getInstance().toDistrictApiCall(activity, getDistrictRequest, true, this::GetDistrictResponse);
    }

    @SuppressWarnings("unchecked")
    private void GetDistrictResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess && object != null) {
            districtList = (List<GetDistrictResponse>) object;
            setDistrictSpinnerValue();
        }
    }

    private void setDistrictSpinnerValue() {
        spinnerDistrictList.clear();
        // The placeholder keeps district positions one above their districtList index.
        spinnerDistrictList.add("Select District");
        for (GetDistrictResponse data : districtList) {
            spinnerDistrictList.add(data.getCityName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDistrictList); //selected item will look like a spinner set from XML
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        spinner_district_MPF.setAdapter(spinnerArrayAdapter);
        // A district id of 0 means the profile has none saved, so the spinner stays on the
        // placeholder.
        if (myProfileResponse != null && myProfileResponse.getDistrictID() != 0) {
            for (int i = 0; i < districtList.size(); i++) {
                if (districtList.get(i).getCityID() == myProfileResponse.getDistrictID()) {
                    // The same one-position offset as the state spinner applies here.
                    spinner_district_MPF.setSelection(i + 1);
                    break;
                }
            }
        }
    }

    @OnClick(R.id.txt_dob_MPF)
    void click_txt_dob_MPF() {
        // The picker opens on today's date. The text has no zero padding: day 5 with monthOfYear 2
        // gives "5/3/" followed by the year.
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            // monthOfYear is zero-based
            txt_dob_MPF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        });
    }

    @OnClick(R.id.ll_update_MPF)
    void click_ll_update_MPF() {
        // isValid also fills upDateProfileRequest, so the request is only sent after that method
        // succeeds.
        if (isValid()) {
            toUpdateProfileApiCall();
        }
    }

    private void toUpdateProfileApiCall() {
        // Sends the request object that isValid built or refreshed just before.
        ApiCall.getInstance().toUpdateProfileApiCall(upDateProfileRequest, activity, true, this::getUpdateResponse);
    }

    private void getUpdateResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        // The profile is reloaded whatever the outcome, so the form shows what the server now
        // holds.
        toMyProfileApiCall();
    }

    /**
     * Clears the old errors, then checks name, mobile, state and district in that order and stops
     * at the first one that fails. A text failure marks its field; a missing state or district
     * shows a dialog. Only when every check passes does it copy the form into the request.
     */
    private boolean isValid() {
        boolean isValid = true;
        for (int i = 0; i < til_list.size(); i++) {
            til_list.get(i).setError(null);
        }

        if (txt_list.get(0).getText().toString().trim().isEmpty()) {
            til_list.get(0).setError(getString(R.string.noDataFound));
            isValid = false;
        } else if (txt_list.get(1).getText().toString().trim().isEmpty()) {
            til_list.get(1).setError(getString(R.string.noDataFound));
            isValid = false;
        } else if (selectedState == 0) {
            PopupUtils.getInstance().showOkDialogNoCancelable(activity, getString(R.string.alert), getString(R.string.selectState), getString(R.string.done), view -> {
            });
            isValid = false;
        } else if (selectedDistrict == 0) {
            PopupUtils.getInstance().showOkDialogNoCancelable(activity, getString(R.string.alert), getString(R.string.selectDistrict), getString(R.string.done), view -> {
            });
            isValid = false;
        } else {
            // The request object is created once and overwritten on each valid submit.
            if (upDateProfileRequest == null) {
                upDateProfileRequest = new UpDateProfileRequest();
            }
            upDateProfileRequest.setMobile(txt_list.get(1).getText().toString().trim());
            upDateProfileRequest.setAddress(txt_list.get(2).getText().toString().trim());
            upDateProfileRequest.setDOB(txt_dob_MPF.getText().toString().trim());
            upDateProfileRequest.setDistrictID(String.valueOf(selectedDistrict));
            upDateProfileRequest.setStateID(String.valueOf(selectedState));
        }
        return isValid;
    }
}
