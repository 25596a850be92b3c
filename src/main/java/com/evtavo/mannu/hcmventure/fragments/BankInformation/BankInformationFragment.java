/*
 * Shows the member's bank details in a form and sends edits to the server. The member picks a bank
 * from a spinner and edits the account, IFSC and branch fields. On each start, initializeView
 * installs the spinner listener and issues two requests, one for the member's saved details and
 * one for the bank list. Both callbacks end in setMemberInfo, which only fills the form once the
 * list, the adapter and the member details are all present, so the form is filled by whichever
 * reply comes last. The spinner's first entry is a prompt, so spinner position p maps to BanksList
 * index p-1.
 */
package com.evtavo.mannu.hcmventure.fragments.BankInformation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.adapter.CustomSpinnerAdapter;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.utils.PopupUtils;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.UpdateBankDetailRequest;
import com.evtavo.mannu.web_service.responce.GetBankListResponse;
import com.evtavo.mannu.web_service.responce.GetMemberBankResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class BankInformationFragment extends BaseFragment {
    View fragmentView;

    MainActivity mainActivity;
    /**
     * Built from spinnerDataList but not set on the spinner; setMemberInfo only checks it is
     * non-null, as a sign that the bank list has been loaded.
     */
    private CustomSpinnerAdapter spinnerAdapter;
    /**
     * Spinner labels: index 0 holds the prompt, then one bank name per BanksList entry in the same
     * order.
     */
    private ArrayList<String> spinnerDataList = new ArrayList<>();
    @BindView(R.id.spinner_BIF)
    Spinner spinner_BIF;
    @BindView(R.id.txt_IFSCCodeBIF)
    EditText txt_IFSCCodeBIF;
    @BindView(R.id.txt_AccountNoBIF)
    EditText txt_AccountNoBIF;
    @BindView(R.id.txt_BranchBIF)
    EditText txt_BranchBIF;
    @BindView(R.id.til_IFSCCodeBIF)
    TextInputLayout til_IFSCCodeBIF;
    @BindView(R.id.til_AccountNoBIF)
    TextInputLayout til_AccountNoBIF;
    @BindView(R.id.til_BranchBIF)
    TextInputLayout til_BranchBIF;
    private GetMemberBankResponse getMemberBankResponse;

    /**
     * BankerMasterID of the chosen bank, or 0 while the prompt entry is selected; isValid rejects
     * 0.
     */
    private int selectedBank;

    /**
     * Bank list from the last successful list response, in the same order as the spinner entries
     * after the prompt.
     */
    private List<GetBankListResponse> BanksList;
    /**
     * Created by isValid on the first valid submit and reused after that; each valid submit
     * overwrites all four fields.
     */
    UpdateBankDetailRequest updateBankDetailRequest;

    @OnClick(R.id.ll_submitBIF)
    void click_ll_submitBIF() {
        // isValid fills updateBankDetailRequest as a side effect, so it must run before the
        // request is sent.
        if (isValid()) {
            toUpdateBankDetailsApiCall();
        }
    }

    /**
     * On success the member's details and the bank list are fetched again, which rebuilds the
     * spinner and reapplies the saved member details.
     */
    private void toUpdateBankDetailsApiCall() {
        ApiCall.getInstance().toUpdateBankDetailsApiCall(updateBankDetailRequest, activity, true, (isSucess, response, t, errorType, o) -> {
            if (isSucess) {

                PopupUtils.getInstance().showOkDialogNoCancelable
                        (activity, getString(R.string.alert),
                                getString(R.string.successful_update),
                                getString(R.string.done),
                                view -> { toGetMemberBankDetailsApiCall(); toBankListApiCall(); }
                        );
            }
        });
    }


    private boolean isValid() {
        // Errors are cleared first, so a field fixed since the last attempt loses its old message.
        til_AccountNoBIF.setError(null);
        til_BranchBIF.setError(null);
        til_IFSCCodeBIF.setError(null);

        // Checks run in order (bank, account, IFSC, branch) and stop at the first failure, so at
        // most one error shows; whitespace-only input counts as empty.
        if (selectedBank == 0)
            activity.makeToast("Select Bank Name");
        else if (txt_AccountNoBIF.getText().toString().trim().length()==0)
            til_AccountNoBIF.setError(getString(R.string.noDataFound));
        else if (txt_IFSCCodeBIF.getText().toString().trim().length()==0)
            til_IFSCCodeBIF.setError(getString(R.string.noDataFound));
        else if (txt_BranchBIF.getText().toString().trim().length()==0)
            til_BranchBIF.setError(getString(R.string.noDataFound));
        else {
            if (updateBankDetailRequest==null)
            updateBankDetailRequest=new UpdateBankDetailRequest();

            updateBankDetailRequest.setBankID(String.valueOf(selectedBank));
            updateBankDetailRequest.setAccount(txt_AccountNoBIF.getText().toString().trim());
            updateBankDetailRequest.setIfsec(txt_IFSCCodeBIF.getText().toString().trim());
            updateBankDetailRequest.setBranch(txt_BranchBIF.getText().toString().trim());

            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_bank_information, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back to the fragment re-registers the listener and
        // fetches both the member details and the bank list again.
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
                // Position 0 is the prompt; position 3, for example, reads BanksList index 2.
                if (position > 0 && spinnerDataList != null) {
                    selectedBank = BanksList.get(position-1).getBankerMasterID();

                } else if (position == 0) {
                    selectedBank = 0;
                }
                Log.e(ApplicationContext.TAG, position + "");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Log.e(ApplicationContext.TAG, parent + "");

            }
        });
        toGetMemberBankDetailsApiCall();
        toBankListApiCall();
    }

    private void toGetMemberBankDetailsApiCall() {
        ApiCall.getInstance().toGetMemberBankDetailsApiCall(activity, true, this::GetMemberBankDetailsResponse);
    }

    private void GetMemberBankDetailsResponse(boolean isSucess, Response<Object> response, Throwable t, ErrorType errorType, Object o) {
        if (isSucess) {
            // Kept so setMemberInfo can apply it again whenever the bank list reloads.
            getMemberBankResponse = ((GetMemberBankResponse) o);
            setMemberInfo();

        }
    }

    private void setMemberInfo() {
        if (BanksList!=null&&BanksList.size()>0&&spinnerAdapter!=null&&getMemberBankResponse!=null){
            // Linear search by ID; a match at list index 0 selects spinner position 1 because of
            // the prompt. If no bank matches, the selection stays where it is. Selecting a row
            // lets the listener update selectedBank.
            for (int i=0;i<BanksList.size();i++){
                if (BanksList.get(i).getBankerMasterID()==(getMemberBankResponse.getBankerMasterID())){
                    spinner_BIF.setSelection(i+1);
                    break;
                }
            }
            // Null fields are replaced with empty text.
            txt_AccountNoBIF.setText(getMemberBankResponse.getAccountNumber()==null? "":getMemberBankResponse.getAccountNumber());
            txt_IFSCCodeBIF.setText(getMemberBankResponse.getIFSCCode()==null? "":getMemberBankResponse.getIFSCCode());
            txt_BranchBIF.setText(getMemberBankResponse.getBankBranch()==null? "":getMemberBankResponse.getBankBranch());

        }
    }

    private void toBankListApiCall() {
        ApiCall.getInstance().toBankListApiCall(activity, true, (isSucess, response, t, errorType, o) -> {
            // With a failed call or no list, the screen is left through back navigation.
            if (isSucess && o!=null) {

                BanksList = ((List<GetBankListResponse>) o);
                setSpinnerValue();
            } else {
                activity.onBackPressed();
            }
        });
    }

    private void setSpinnerValue() {
        // Cleared first so that repeated list loads, such as the one after each update, don't
        // stack duplicate names.
        spinnerDataList.clear();
        spinnerDataList.add("Select Bank Name");
        for (GetBankListResponse data : BanksList) {
            spinnerDataList.add(data.getBankerMasterName());
        }
        spinnerAdapter = new CustomSpinnerAdapter(activity, spinnerDataList);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(activity, R.layout.my_simple_spinner_item, spinnerDataList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_simple_spinner_dropdown_item);
        // A new adapter resets the selection to the prompt, so setMemberInfo then reselects the
        // member's saved bank.
        spinner_BIF.setAdapter(spinnerArrayAdapter);
        setMemberInfo();

    }
}
