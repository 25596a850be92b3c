/*
 * Lets the member view and edit their bank account details. When the fragment starts, two requests
 * run side by side: one fetches the bank list, which fills the spinner behind a "Select Bank Name"
 * placeholder, and one fetches the member's saved details. setMemberInfo needs both results, so
 * whichever reply arrives second fills the form. Submitting runs isValid, which fills the shared
 * request object, and then sends that object. On success both requests run again.
 */
package com.example.mannu.hcmventure.fragments.BankInformation;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.hcmventure.ApplicationContext;
import com.evtavo.mannu.hcmventure.R;
import com.example.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.CustomSpinnerAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.example.mannu.hcmventure.utils.PopupUtils;
import com.example.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.UpdateBankDetailRequest;
import com.example.mannu.web_service.responce.GetBankListResponse;
import com.example.mannu.web_service.responce.GetMemberBankResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BankInformationFragment extends BaseFragment {
    View fragmentView;
    MainActivity mainActivity;
    @BindView(R.id.spinner_BIF)
    Spinner spinner_BIF;
    @BindView(R.id.txt_AccountNoBIF)
    EditText txt_AccountNoBIF;
    @BindView(R.id.txt_IFSCCodeBIF)
    EditText txt_IFSCCodeBIF;
    @BindView(R.id.til_IFSCCodeBIF)
    TextInputLayout til_IFSCCodeBIF;
    @BindView(R.id.til_AccountNoBIF)
    TextInputLayout til_AccountNoBIF;
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Backs the spinner: index 0 is always the placeholder and index i+1 names BanksList entry i,
     * so the two lists must be rebuilt together.
     */
    private ArrayList<String> spinnerDataList = new ArrayList<>();
    private List<GetBankListResponse> BanksList;
    @BindView(R.id.til_BranchBIF)
    TextInputLayout til_BranchBIF;
    @BindView(R.id.txt_BranchBIF)
    EditText txt_BranchBIF;

    private GetMemberBankResponse getMemberBankResponse;
    /**
     * Master ID of the bank chosen in the spinner, or 0 while the placeholder is selected; isValid
     * treats 0 as no bank chosen.
     */
    private int selectedBank;

    /**
     * Created on the first valid submit and then reused, with each valid submit overwriting all
     * four of its fields.
     */
    UpdateBankDetailRequest updateBankDetailRequest;

    @OnClick(R.id.ll_submitBIF)
    void click_ll_submitBIF() {
        if (isValid()) {
            toUpdateBankDetailsApiCall();
        }
    }

    /**
     * Runs only after isValid has filled updateBankDetailRequest. On success the member's details
     * and the bank list are fetched again, which rebuilds the spinner and reapplies the saved
     * member details.
     */
    private void toUpdateBankDetailsApiCall() {
        ApiCall.getInstance()
                .toUpdateBankDetailsApiCall(updateBankDetailRequest, activity, true, (isSucess, response, t, errorType, o) -> {
                    if (isSucess) {
                        PopupUtils.getInstance()
                                .showOkDialogNoCancelable(activity, getString(R.string.alert), getString(R.string.successful_update), getString(R.string
                                        .done), view -> { toGetMemberBankDetailsApiCall(); toBankListApiCall(); });
                    }
                });
    }


    private boolean isValid() {
        boolean isValid = false;

        // Errors from an earlier attempt are cleared first, so only the field failing now is
        // marked.
        til_AccountNoBIF.setError(null);
        til_BranchBIF.setError(null);
        til_IFSCCodeBIF.setError(null);

        // Checks run in form order and stop at the first failure, so at most one message shows;
        // text is trimmed, so a field holding only spaces counts as empty.
        if (selectedBank == 0)
            activity.makeToast("Select Bank Name");
        else if (txt_AccountNoBIF.getText().toString().trim().length() == 0)
            til_AccountNoBIF.setError(getString(R.string.noDataFound));
        else if (txt_IFSCCodeBIF.getText().toString().trim().length() == 0)
            til_IFSCCodeBIF.setError(getString(R.string.noDataFound));
        else if (txt_BranchBIF.getText().toString().trim().length() == 0)
            til_BranchBIF.setError(getString(R.string.noDataFound));
        else {

            if (updateBankDetailRequest == null)
                updateBankDetailRequest = new UpdateBankDetailRequest();

            // The ID is sent as text, so bank 5 becomes "5".
            updateBankDetailRequest.setBankID(String.valueOf(selectedBank));
            updateBankDetailRequest.setAccount(txt_AccountNoBIF.getText().toString().trim());
            updateBankDetailRequest.setIfsec(txt_IFSCCodeBIF.getText().toString().trim());
            updateBankDetailRequest.setBranch(txt_BranchBIF.getText().toString().trim());

            isValid = true;
        }

        return isValid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_bank_information, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start rather than once in onCreateView, so returning to the fragment
        // reloads both lists and replaces the listener.
        initializeView();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.setHeading(activity.getString(R.string.BankInformation));

        spinner_BIF.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Bank Name" placeholder, so banks are offset by one
                if (position > 0 && spinnerDataList != null) {
                    // Example: with three banks, picking position 2 selects BanksList.get(1).
                    selectedBank = BanksList.get(position - 1).getBankerMasterID();
                } else if (position == 0) {
                    selectedBank = 0;
                }

                Log.e(ApplicationContext.TAG, "" + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e(ApplicationContext.TAG, "" + parent);
            }
        });

        toGetMemberBankDetailsApiCall();
        toBankListApiCall();
    }

    private void toGetMemberBankDetailsApiCall() {
        ApiCall.getInstance().toGetMemberBankDetailsApiCall(activity, true, this::GetMemberBankDetailsResponse);
    }

    private void GetMemberBankDetailsResponse(boolean isSuccess, Response<Object> response, Throwable throwable, ErrorType errorType, Object model) {
        if (isSuccess) {
            getMemberBankResponse = (GetMemberBankResponse) model;
            setMemberInfo();
        }
    }

    private void setMemberInfo() {
        // Each of these stays null until its request replies; the reply that lands last finds all
        // of them set and fills the form, so the order of the two replies does not matter.
        if (BanksList != null && BanksList.size() > 0 && spinnerAdapter != null && getMemberBankResponse != null) {
            for (int i = 0; i < BanksList.size(); i++) {
                if (BanksList.get(i).getBankerMasterID() == getMemberBankResponse.getBankerMasterID()) {
                    // Adds one for the placeholder: a member bank at index 1 shows at spinner
                    // position 2, and the listener then maps that position back to selectedBank.
                    spinner_BIF.setSelection(i + 1);
                    break;
                }
            }

            // A null account number, code or branch leaves its field empty.
            txt_AccountNoBIF.setText(getMemberBankResponse.getAccountNumber() == null ? "" : getMemberBankResponse.getAccountNumber());
            txt_IFSCCodeBIF.setText(getMemberBankResponse.getIFSCCode() == null ? "" : getMemberBankResponse.getIFSCCode());
            txt_BranchBIF.setText(getMemberBankResponse.getBankBranch() == null ? "" : getMemberBankResponse.getBankBranch());
        }
    }

    private void toBankListApiCall() {
        ApiCall.getInstance().toBankListApiCall(activity, true, (isSucess, response, t, errorType, o) -> {
            if (isSucess && o != null) {
                BanksList = (List<GetBankListResponse>) o;
                setSpinnerValue();
            } else {
                // Without a bank list the form cannot be used, so a failed or null reply leaves
                // the screen.
                activity.onBackPressed();
            }
        });
    }

    private void setSpinnerValue() {
        // Cleared before refilling because this runs again after each successful update and would
        // otherwise stack duplicate names.
        spinnerDataList.clear();
        spinnerDataList.add("Select Bank Name");
        for (GetBankListResponse data : BanksList) {
            spinnerDataList.add(data.getBankerMasterName());
        }

        // spinnerAdapter is not attached to the spinner; setMemberInfo only checks that it is
        // non-null, as a sign that the spinner has been filled.
        spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity, R.layout.my_simple_spinner_item, spinnerDataList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        // The new adapter starts from the placeholder, so setMemberInfo below puts the member's
        // bank back.
        spinner_BIF.setAdapter(spinnerArrayAdapter);

        setMemberInfo();
    }
}
