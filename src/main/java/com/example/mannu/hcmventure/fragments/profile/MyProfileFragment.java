/*
 * Lets the user view and edit a profile: name, mobile, address, date of birth, state and district.
 * Each onStart runs initializeView, which requests the profile and the state list in parallel.
 * manageData runs after each of those responses: it fills the fields, requests the districts of
 * the profile's state, and selects that state once both responses have arrived. Both spinners
 * start with a placeholder at position 0, so position i maps to list index i - 1, and an ID of 0
 * means nothing is chosen. The update button validates the input, fills one reused request, sends
 * it and then reloads the profile.
 */
package com.example.mannu.hcmventure.fragments.profile;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.example.mannu.hcmventure.utils.PopupUtils;
import com.evtavo.mannu.utilities.Utilities;
import com.example.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.GetDistrictRequest;
import com.evtavo.mannu.web_service.request.UpDateProfileRequest;
import com.evtavo.mannu.web_service.responce.GetDistrictResponse;
import com.example.mannu.web_service.responce.GetSatesResponse;
import com.evtavo.mannu.web_service.responce.MyProfileResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

public class MyProfileFragment extends BaseFragment {

    View fragmentView;
    private MainActivity mainActivity;
    @BindView(R.id.spinner_state_MPF)
    Spinner spinner_state_MPF;
    @BindView(R.id.spinner_district_MPF)
    Spinner spinner_district_MPF;
    @BindView(R.id.txt_dob_MPF)
    TextView txt_dob_MPF;
    @BindViews({R.id.til_name_MPF, R.id.til_mobile_MPF, R.id.til_location_MPF})
    List<TextInputLayout> til_list;
    @BindViews({R.id.txt_name_MPF, R.id.txt_mobile_MPF, R.id.txt_location_MPF})
    List<TextView> txt_list;

    /**
     * Stays in the same order as spinnerStateList after its placeholder entry.
     */
    private List<GetSatesResponse> stateList;
    private ArrayList<String> spinnerStateList = new ArrayList<>();

    /**
     * State ID sent on update; 0 means none, and it is seeded from the profile or set by the
     * spinner.
     */
    private int selectedState;
    private List<GetDistrictResponse> districtList;
    private ArrayList<String> spinnerDistrictList = new ArrayList<>();

    private int selectedDistrict;

    /**
     * Lets the first state selection event after initializeView pass without a district request,
     * since manageData already asks for the profile state's districts.
     */
    private boolean isFirstTime;

    private MyProfileResponse myProfileResponse;

    private UpDateProfileRequest upDateProfileRequest;

    @OnClick(R.id.txt_dob_MPF)
    void click_txt_dob_MPF() {
        // The picker opens at today's date; the chosen date replaces the DOB text as
        // day/month/year.
        Utilities.getInstance().showDatePickerDailog(activity, Calendar.getInstance(), (view, year, monthOfYear, dayOfMonth) -> {
            // DatePicker months are zero-based, so 1 is added: March shows as 3.
            txt_dob_MPF.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
        });
    }

    @OnClick(R.id.ll_update_MPF)
    void click_ll_update_MPF() {
        if (isValid()) {
            toUpdateProfileApiCall();
        }
    }

    private void toUpdateProfileApiCall() {
        // Runs only after isValid returned true, so upDateProfileRequest has already been created
        // and filled.
        ApiCall.getInstance().toUpdateProfileApiCall(upDateProfileRequest, activity, true, this::getUpdateResponse);
    }

    private void getUpdateResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        // Reloads the profile whether or not the update succeeded, which re-runs manageData and
        // the district request.
        toMyProfileApiCall();
    }

    private boolean isValid() {
        boolean isValid = true;
        // Errors from the previous attempt are cleared so only the current failure is shown.
        for (int i = 0; i < til_list.size(); i++) {
            til_list.get(i).setError(null);
        }

        // The checks stop at the first failure, so at most one error or dialog appears per tap.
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
            // The request is kept across updates, and each valid tap overwrites all five fields it
            // carries.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_my_profile, container, false);
        ButterKnife.bind(this, fragmentView);
        // initializeView is not called here; onStart calls it, so data reloads and the listeners
        // are set again each time the fragment starts.
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        initializeView();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.setHeading(activity.getString(R.string.profile));

        // Reset on every start so the next first state selection again skips the district request.
        isFirstTime = true;

        spinner_state_MPF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 3 reads stateList.get(2) because of the placeholder at position 0.
                if (i > 0 && spinnerStateList != null) {
                    selectedState = stateList.get(i - 1).getStateID();
                } else if (i == 0) {
                    selectedState = 0;
                }

                // Only selections after the first one, with a real state (i > 0), reset the
                // district and fetch the new state's districts; choosing the placeholder only sets
                // selectedState to 0.
                if (isFirstTime) {
                    isFirstTime = false;
                } else if (!isFirstTime && i > 0) {
                    // The old state's district is dropped until one of the new list is chosen.
                    selectedDistrict = 0;
                    toDistrictApiCall(selectedState);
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
                    // Same placeholder offset as for states: position 1 maps to
                    // districtList.get(0).
                    selectedDistrict = districtList.get(i - 1).getCityID();
                } else if (i == 0) {
                    selectedDistrict = 0;
                }

                Log.e(ApplicationContext.TAG, "" + i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(ApplicationContext.TAG, "" + adapterView);
            }
        });
        // The two responses may arrive in either order; manageData is called after each, so the
        // state is selected by whichever response comes second.
        toMyProfileApiCall();
        toStateApiCall();
    }

    private void toStateApiCall() {
        ApiCall.getInstance().toStateApiCall(activity, true, this::GetStateResponse);
    }

    private void GetStateResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess && object != null) {
            // On failure the state spinner stays unfilled, and nothing retries the call.
            stateList = (List<GetSatesResponse>) object;
            setStateSpinnerValue();
        }
    }

    private void setStateSpinnerValue() {
        spinnerStateList.clear();
        // This placeholder is what makes position 0 mean no state and shifts every real state by
        // one.
        spinnerStateList.add("Select State");
        for (GetSatesResponse data : stateList) {
            spinnerStateList.add(data.getStateName());
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerStateList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        spinner_state_MPF.setAdapter(spinnerArrayAdapter);
        // Re-run here so that if the profile arrived first, its state can now be found in
        // stateList and selected.
        manageData();
    }

    // profile api call
    private void toMyProfileApiCall() {
        ApiCall.getInstance().toMyProfileApiCall(activity, true, this::GetMyProfileResponse);
    }

    // gets response of profile api call
    private void GetMyProfileResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess) {
            // Only isSuccess is checked; a null object leaves myProfileResponse null, and
            // manageData then does nothing.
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
            // Seeding both IDs from the profile lets validation pass without the user touching the
            // spinners.
            selectedState = myProfileResponse.getStateID();
            selectedDistrict = myProfileResponse.getDistrictID();

            // District api for district spinner
            toDistrictApiCall(myProfileResponse.getStateID());

            if (stateList != null) {
                for (int i = 0; i < stateList.size(); i++) {
                    if (stateList.get(i).getStateID() == myProfileResponse.getStateID()) {
                        // Offset by one for the placeholder; the loop returns at the first
                        // matching ID, and with no match the selection is left unchanged.
                        spinner_state_MPF.setSelection(i + 1);
                        return;
                    }
                }
            }
        }
    }

    // district api call
    private void toDistrictApiCall(int stateID) {
        // A new request is built for every district lookup, carrying the state ID as a string.
        GetDistrictRequest getDistrictRequest = new GetDistrictRequest();
        getDistrictRequest.setStateID(String.valueOf(stateID));
        ApiCall.getInstance().toDistrictApiCall(activity, getDistrictRequest, true, this::GetDistrictResponse);
    }

    // district response of district
    private void GetDistrictResponse(boolean isSuccess, Response<Object> response, Throwable t, ErrorType errorType, Object object) {
        if (isSuccess && object != null) {
            // On failure or a null list the previous district list and spinner are kept.
            districtList = (List<GetDistrictResponse>) object;
            setDistrictSpinnerValue();
        }
    }

    private void setDistrictSpinnerValue() {
        spinnerDistrictList.clear();
        // Placeholder at position 0, mirroring the state spinner.
        spinnerDistrictList.add("Select District");
        for (GetDistrictResponse data : districtList) {
            spinnerDistrictList.add(data.getCityName());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDistrictList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        spinner_district_MPF.setAdapter(spinnerArrayAdapter);

        // Reselects the profile's district whenever a district list arrives; a profile district of
        // 0 is skipped.
        if (myProfileResponse != null && myProfileResponse.getDistrictID() != 0) {
            for (int i = 0; i < districtList.size(); i++) {
                // If the profile's district is not in this list, the spinner stays on the
                // placeholder and selectedDistrict stays as last set.
                if (districtList.get(i).getCityID() == myProfileResponse.getDistrictID()) {
                    spinner_district_MPF.setSelection(i + 1);
                    return;
                }
            }
        }
    }
}
