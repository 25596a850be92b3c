package com.evtavo.mannu.web_service;

import android.app.ProgressDialog;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.base.ErrorType;
import com.evtavo.mannu.web_service.listener.GetListener;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a web service call in the background and reports the result on the main thread.
 */
public class ApiListener {

    public ApiListener() {
    }

    /**
     * Shows a progress dialog while the call runs when showDialog is set. A reply with an error
     * status is reported as ERROR500, an unreachable server as NO_INTERNET, any other failure as
     * ERROR.
     */
    public void getApiCall(BaseAppCompatActivity activity, Call<Object> call, boolean showDialog, GetListener listener) {
        ProgressDialog progressDialog = null;
        if (showDialog) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        // The callback needs an effectively final local, so the dialog is copied into one.
        final ProgressDialog dialog = progressDialog;
        // enqueue runs the call on a background thread; on Android, Retrofit delivers both
        // callbacks on the main thread.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                dismiss(dialog);
                // A reply with any status arrives here, not in onFailure; a 404, for example,
                // gives isSuccess false and ERROR500.
                listener.onSucess(response.isSuccessful(), response, null, response.isSuccessful() ? null : ErrorType.ERROR500, null);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                dismiss(dialog);
                // IOException includes timeouts, so a slow server is reported as NO_INTERNET too.
                listener.onSucess(false, null, t, t instanceof IOException ? ErrorType.NO_INTERNET : ErrorType.ERROR, null);
            }
        });
    }

    private void dismiss(ProgressDialog dialog) {
        // The screen may have been closed meanwhile; its dialog is then no longer attached.
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception ignore) {
        }
    }
}
