/*
 * Shows a withdrawal form for the logged-in member and sends the typed amount as a withdrawal
 * request. On creation it binds the views, shows the stored member ID, and fetches the wallet
 * balance. If that fetch fails, it leaves the screen. Each edit clears the field's error and
 * re-checks the amount against the fetched balance. Submitting runs a stricter check, copies the
 * amount into a reused request object, and posts it. Once that call answers, the screen closes.
 */
package com.evtavo.mannu.hcmventure.fragments.withdrawal;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.activity.MainActivity;
import com.evtavo.mannu.hcmventure.fragments.base.BaseFragment;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.WithdrawalRequest;
import com.evtavo.mannu.web_service.responce.GetWalletBalanceResponse;

public class WithdrawalRequestBlankFragment extends BaseFragment implements TextWatcher {

    /**
     * Root of the inflated layout; the layout is inflated once per onCreateView and returned to
     * the fragment system.
     */
    View fragmentView;
    @BindView(R.id.til_withdrawal_WRBF)
    TextInputLayout til_withdrawal_WRBF;
    @BindView(R.id.txt_withdrawal_WRBF)
    EditText txt_withdrawal_WRBF;
    @BindView(R.id.txt_current_balance_WRBF)
    TextView txt_current_balance_WRBF;
    @BindView(R.id.txt_memberid_WRBF)
    TextView txt_memberid_WRBF;
    private MainActivity mainActivity;
    /**
     * Null until the balance call succeeds, and both checks treat null as an invalid amount, so
     * submitting before the balance arrives only shows the error.
     */
    private GetWalletBalanceResponse getWalletBalanceResponse;
    /**
     * Created on the first valid submit and reused afterwards, with only the amount overwritten
     * each time.
     */
    private WithdrawalRequest withdrawalRequest;

    @OnClick(R.id.ll_submit_WRBF)
    void click_ll_submit_WRBF() {
        if (isValid())
            toWithdrawalApiCall();
    }


    private void toWithdrawalApiCall() {
        // The callback ignores isSucess, so the screen goes back after any answer from the
        // withdrawal call.
        ApiCall.getInstance().toWithdrawalApiCall(withdrawalRequest, activity, true, (isSucess, response, t, errorType, o) -> {
            activity.onBackPressed();
        });
    }

    private boolean isValid() {

        // The checks short-circuit from left to right. The empty-text and null-balance checks come
        // before either parse. With a balance of 500, "600" fails as over the balance, "0" fails
        // as not positive, and "250" passes.
        if (txt_withdrawal_WRBF.getText().toString().length() == 0 || getWalletBalanceResponse == null || Double.parseDouble(txt_withdrawal_WRBF.getText().toString()) <= 0 || Double.parseDouble(txt_withdrawal_WRBF.getText().toString()) > getWalletBalanceResponse.getEWallet()) {
            til_withdrawal_WRBF.setError(getString(R.string.balance_not_valid));
            return false;
        }
        if (withdrawalRequest == null)
            withdrawalRequest = new WithdrawalRequest();
        // The amount is sent as the text the user typed, not as the parsed double.
        withdrawalRequest.setAmount(txt_withdrawal_WRBF.getText().toString());
        return true;
    }

    public WithdrawalRequestBlankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_withdrawal_request_blank, container, false);
        // Binding must happen before initializeView, which writes to the bound text views and
        // attaches the watcher.
        ButterKnife.bind(this, fragmentView);
        initializeView();
        return fragmentView;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        if (getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
        // The heading is set through the cast host, so this step relies on the hosting activity
        // being a MainActivity.
        mainActivity.setHeading(activity.getString(R.string.withdrawalrequest));

        txt_memberid_WRBF.setText(PrefSetup.getInstance().getUserDetail().getMemberID());

        txt_withdrawal_WRBF.addTextChangedListener(this);
        toWalletBalanceApiCall();
        // The balance call has only just been started, so this first check normally runs with a
        // null balance and an empty field, and the error is visible from the start.
        checkValidation();
    }

    private void toWalletBalanceApiCall() {
        ApiCall.getInstance().toWalletBalanceApiCall(activity, true, (isSucess, response, t, errorType, o) -> {
            if (isSucess) {
                getWalletBalanceResponse = (GetWalletBalanceResponse) o;
                // On failure the screen is left rather than shown without a balance to check
                // against.
                setMainUI();
            } else
                activity.onBackPressed();
        });
    }

    private void setMainUI() {
        txt_current_balance_WRBF.setText(getString(R.string.Rs) + " " + String.valueOf(getWalletBalanceResponse.getEWallet()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //No implementation required here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //No implementation required here
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The error is cleared first so that an amount which now passes loses the old message;
        // checkValidation sets it again if still invalid.
        til_withdrawal_WRBF.setError(null);
        checkValidation();
    }

    private void checkValidation() {
        // A milder version of isValid: it has no "<= 0" test, so "0" shows no live error but is
        // still rejected on submit.
        if (txt_withdrawal_WRBF.getText().toString().length() == 0 || getWalletBalanceResponse == null || Double.parseDouble(txt_withdrawal_WRBF.getText().toString()) > getWalletBalanceResponse.getEWallet()) {
            til_withdrawal_WRBF.setError(getString(R.string.balance_not_valid));
        }
    }
}
