/*
 * Collects the member ID and password, checks that both are filled, and hands a LoginRequest to
 * ApiCall; on success it starts MainActivity as the root of a fresh task and closes itself. The
 * forgot link opens the two-field popup from PopupUtils, and the two values it returns become a
 * ForgetPasswordRequest sent through ApiCall. initializeView has to run after setContentView,
 * because it looks up its views in that layout.
 */
package com.evtavo.mannu.hcmventure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.utils.PopupUtils;
import com.evtavo.mannu.web_service.ApiCall;
import com.evtavo.mannu.web_service.request.ForgetPasswordRequest;
import com.evtavo.mannu.web_service.request.LoginRequest;

/**
 * Member login with member ID and password, and the forgotten password request.
 */
public class LoginActivity extends BaseAppCompatActivity {
    private TextInputLayout til_memberId_LA, til_password_LA;
    private EditText et_memberId_LA, et_password_LA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Runs after setContentView so that the findViewById lookups find the login layout's
        // views.
        initializeView();
    }

    @Override
    public void initializeView() {
        super.initializeView();
        til_memberId_LA = findViewById(R.id.til_memberId_LA);
        til_password_LA = findViewById(R.id.til_password_LA);
        et_memberId_LA = findViewById(R.id.et_memberId_LA);
        et_password_LA = findViewById(R.id.et_password_LA);

        findViewById(R.id.btn_login_LA).setOnClickListener(view -> {
            if (isValid())
                toLoginApiCall();
        });
        findViewById(R.id.txt_forgot_LA).setOnClickListener(view -> showForgotPasswordDialog());
    }

    /**
     * Clears both errors first so that a message from an earlier attempt does not stay. It then
     * checks the member ID before the password and marks only the first empty one. Because of
     * trim, a value of only spaces counts as empty.
     */
    private boolean isValid() {
        til_memberId_LA.setError(null);
        til_password_LA.setError(null);
        if (et_memberId_LA.getText().toString().trim().isEmpty()) {
            til_memberId_LA.setError(getString(R.string.noDataFound));
            return false;
        }
        if (et_password_LA.getText().toString().trim().isEmpty()) {
            til_password_LA.setError(getString(R.string.noDataFound));
            return false;
        }
        return true;
    }

    private void toLoginApiCall() {
        LoginRequest request = new LoginRequest();
        request.setUserID(et_memberId_LA.getText().toString().trim());
        // The password is sent untrimmed, unlike the member ID, so any spaces the user typed stay
        // part of it.
        request.setPassword(et_password_LA.getText().toString());
        // A refused login is shown by ApiCall with the server's message.
        ApiCall.getInstance().toLoginApiCall(request, this, true, (isSuccess, response, t, errorType, o) -> {
            if (isSuccess) {
                // The welcome screen below is closed too, so Back from MainActivity leaves the app.
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });
    }

    private void showForgotPasswordDialog() {
        PopupUtils.getInstance().showTwoEditTextDialog(this, getString(R.string.title_forgot_password),
                getString(R.string.forgot_password_heading), getString(R.string.done), (object, value, obj) -> {
                    // The dialog hands back the member ID and the mobile number.
                    String[] text = (String[]) obj;
                    ForgetPasswordRequest request = new ForgetPasswordRequest();
                    // Relies on obj being a String array with at least two entries; anything else
                    // throws at the cast or at the index.
                    request.setUserID(text[0]);
                    request.setMobile(text[1]);
                    // The callback does nothing, so this screen adds no reaction of its own to the
                    // result.
                    ApiCall.getInstance().toForgetPasswordApiCall(this, request, true, (isSuccess, response, t, errorType, o) -> {
                    });
                });
    }
}
