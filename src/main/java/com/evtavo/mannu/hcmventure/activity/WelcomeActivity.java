/*
 * Decides at launch whether a member is already stored in PrefSetup; if so, it jumps to
 * MainActivity without inflating any layout. Otherwise the join form is validated and an OTP is
 * requested for the mobile. The OTP that comes back through the send-OTP callback is fed into the
 * registration call, whose success also opens MainActivity. Login is handed off to LoginActivity,
 * which opens on top of this screen.
 */
package com.evtavo.mannu.hcmventure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.utils.PrefSetup;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.RegistrationRequest;
import com.evtavo.mannu.web_service.request.SendOtpRequest;

/**
 * The launcher. A stored member goes straight to MainActivity; otherwise it offers login and the
 * join form, which sends an OTP to the mobile and registers the member with it.
 */
public class WelcomeActivity extends BaseAppCompatActivity {
    private TextInputLayout til_sponsor_WA, til_name_WA, til_mobile_WA, til_password_WA;
    private EditText et_sponsor_WA, et_name_WA, et_mobile_WA, et_password_WA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null member ID is the only test for a stored member. The return skips
        // setContentView and initializeView, so no view field is set on that path.
        if (PrefSetup.getInstance().getUserDetail().getMemberID() != null) {
            openMainActivity();
            return;
        }
        setContentView(R.layout.activity_welcome);
        initializeView();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        til_sponsor_WA = findViewById(R.id.til_sponsor_WA);
        til_name_WA = findViewById(R.id.til_name_WA);
        til_mobile_WA = findViewById(R.id.til_mobile_WA);
        til_password_WA = findViewById(R.id.til_password_WA);
        et_sponsor_WA = findViewById(R.id.et_sponsor_WA);
        et_name_WA = findViewById(R.id.et_name_WA);
        et_mobile_WA = findViewById(R.id.et_mobile_WA);
        et_password_WA = findViewById(R.id.et_password_WA);

        // LoginActivity opens on top of this screen; on a successful login it clears the task,
        // which also ends this screen.
        findViewById(R.id.btn_login_WA).setOnClickListener(view -> startActivity(new Intent(this, LoginActivity.class)));
        findViewById(R.id.btn_join_WA).setOnClickListener(view -> {
            if (isValid())
                toSendOtpApiCall();
        });
    }

    /**
     * Checks the fields in form order and marks only the first one that fails.
     */
    private boolean isValid() {
        TextInputLayout[] tilList = {til_sponsor_WA, til_name_WA, til_mobile_WA, til_password_WA};
        EditText[] etList = {et_sponsor_WA, et_name_WA, et_mobile_WA, et_password_WA};
        for (TextInputLayout til : tilList)
            til.setError(null);
        // etList and tilList are in the same order, so index i pairs each field with its own
        // layout.
        for (int i = 0; i < etList.length; i++) {
            if (etList[i].getText().toString().trim().isEmpty()) {
                tilList[i].setError(getString(R.string.noDataFound));
                return false;
            }
        }
        // Runs only after every field is non-empty. Inner spaces count toward the length: "98765
        // 4321" stays 10 characters after trim and passes, while "9876543" has 7 and fails.
        if (et_mobile_WA.getText().toString().trim().length() < 10) {
            til_mobile_WA.setError(getString(R.string.err_phone_not_valid));
            return false;
        }
        return true;
    }

    private void toSendOtpApiCall() {
        SendOtpRequest request = new SendOtpRequest();
        request.setMobile(et_mobile_WA.getText().toString().trim());
        // On success the OTP typed into ApiCall's dialog comes back as the last argument.
        ApiCall.getInstance().toSendOtpApiCall(request, this, true, (isSuccess, response, t, errorType, o) -> {
            // A success that brings no OTP object does not start registration.
            if (isSuccess && o != null)
                toRegistrationApiCall(o.toString());
        });
    }

    private void toRegistrationApiCall(String otp) {
        RegistrationRequest request = new RegistrationRequest();
        request.setSponsorID(et_sponsor_WA.getText().toString().trim());
        request.setName(et_name_WA.getText().toString().trim());
        request.setMobile(et_mobile_WA.getText().toString().trim());
        // As on the login screen, the password stays untrimmed while the other fields are trimmed.
        request.setPassword(et_password_WA.getText().toString());
        request.setOTP(otp);
        ApiCall.getInstance().toRegistrationApiCall(request, this, true, (isSuccess, response, t, errorType, o) -> {
            if (isSuccess)
                openMainActivity();
        });
    }

    /**
     * Starts MainActivity without clearing flags; finish removes this screen, so Back from
     * MainActivity does not return to it.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
