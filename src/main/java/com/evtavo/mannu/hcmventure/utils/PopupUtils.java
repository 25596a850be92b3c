/*
 * Builds and shows dialogs that fill the screen from layout files: a retry prompt, one- and
 * two-field input prompts, and two kinds of OK message. Every method follows the same steps. It
 * creates a title-less Dialog, inflates a layout, and stretches the window to match its parent. It
 * then clears the dim-behind flag and gives the window a transparent background, so only the
 * layout's own drawing is seen. Finally it fills in texts and wires buttons that dismiss the
 * dialog and call back the caller's listener. The shared instance holds no state, so calls don't
 * affect one another.
 */
package com.evtavo.mannu.hcmventure.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.mannu.base.BaseAppCompatActivity;
import com.evtavo.mannu.base.OnListItemClickListener;
import com.evtavo.mannu.base.OnPopupClickListener;
import com.evtavo.mannu.base.RtyFuntionalInterface;
import com.evtavo.mannu.hcmventure.R;

/**
 A utility which shows the app's full-screen dialogs (retry, text input and ok popups)
 */
public class PopupUtils {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static PopupUtils instance;

    private PopupUtils() {
    }

    public static PopupUtils getInstance() {
        if (instance == null)
            instance = new PopupUtils();
        return instance;
    }

     /**
      * The dialog can't be cancelled with back or an outside tap, so it closes only through its
      * refresh image or cancel row. These report true and false to the callback.
      */
     public void showRetryDialogNoCancelable(Context activity, String title, String message, RtyFuntionalInterface anInterface) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);


        LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_rty, null, false);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clearing dim-behind together with the transparent background leaves the screen behind
        // visible through any see-through parts of the layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // The views come from the inflated view held here, so they can be looked up and filled
        // after show().
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_message = view.findViewById(R.id.tv_message);
        ImageView img_refresh = view.findViewById(R.id.img_refresh);
        LinearLayout ll_cancelButton = view.findViewById(R.id.ll_cancelButton);

        tv_title.setText(title);
        tv_message.setText(message);
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button dismisses first and calls back second, so a callback that opens
                // another retry dialog doesn't stack it on this one.
                dialog.dismiss();
                anInterface.onResponce(true);
            }
        });
        ll_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                anInterface.onResponce(false);
            }
        });
    }

    /**
     * A single-field prompt that can be cancelled by back or an outside tap. Cancelling this way
     * never calls the listener.
     */
    public void showEditTextDialog(Context activity, String title, String heading, String okButtonText, OnPopupClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.popup_edittext_one_button, null, false);

            dialog.setContentView(view);

            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView txt_heading = view.findViewById(R.id.txt_heading);

            tv_title.setText(title);
            txt_heading.setText(heading);

            TextView txt_done_FPD = view.findViewById(R.id.txt_done_FPD);
            EditText et_email_FPD = view.findViewById(R.id.et_email_FPD);
            TextInputLayout til_email_FPD = view.findViewById(R.id.til_email_FPD);

            txt_done_FPD.setText(okButtonText);

            txt_done_FPD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old error is cleared on every press, so it disappears once the field has
                    // text and reappears only if the field is still empty.
                    til_email_FPD.setError(null);
                    if (TextUtils.isEmpty(et_email_FPD.getText()))
                        til_email_FPD.setError(activity.getString(R.string.noDataFound));
                    else {
                        dialog.dismiss();
                        // The listener gets the raw Editable, then the trimmed text twice, as the
                        // second and third arguments.
                        clickListener.onItemClick(et_email_FPD.getText(), et_email_FPD.getText().toString().trim(), et_email_FPD.getText().toString().trim());
                    }
                }
            });
        } catch (Exception ignore) {
        }
    }

    /**
     * The same as showEditTextDialog, but on a layout with a second, mobile-number field that is
     * made visible here. The field values are handed back as an array.
     */
    public void showTwoEditTextDialog(Context activity, String title, String heading, String okButtonText, OnPopupClickListener clickListener) {
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);

            LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.popup_two_edittext_one_button, null, false);

            dialog.setContentView(view);

            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            TextView tv_title = view.findViewById(R.id.tv_title);
            TextView txt_heading = view.findViewById(R.id.txt_heading);
            tv_title.setText(title);
            txt_heading.setText(heading);

            TextView txt_done_FPD = view.findViewById(R.id.txt_done_FPD);
            EditText et_email_FPD = view.findViewById(R.id.et_email_FPD);
            TextInputLayout til_email_FPD = view.findViewById(R.id.til_email_FPD);
            EditText et_mobile_RF_FPD = view.findViewById(R.id.et_mobile_RF_FPD);
            TextInputLayout til_mobile_FPD = view.findViewById(R.id.til_mobile_FPD);

            til_mobile_FPD.setVisibility(View.VISIBLE);
            txt_done_FPD.setText(okButtonText);

            txt_done_FPD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    til_email_FPD.setError(null);
                    til_mobile_FPD.setError(null);

                    // Checks run in order and stop at the first failure, so only one field shows
                    // an error per press. The mobile number must be non-empty and at least 10
                    // characters once trimmed. For example, "98765 " trims to 5 characters and is
                    // rejected.
                    if (TextUtils.isEmpty(et_email_FPD.getText()))
                        til_email_FPD.setError(activity.getString(R.string.noDataFound));
                    else if (TextUtils.isEmpty(et_mobile_RF_FPD.getText()))
                        til_mobile_FPD.setError(activity.getString(R.string.noDataFound));
                    else if (et_mobile_RF_FPD.getText().toString().trim().length() < 10)
                        til_mobile_FPD.setError(activity.getString(R.string.err_phone_not_valid));
                    else {
                        // The email is trimmed but the mobile number is passed as typed, so
                        // surrounding spaces that passed the length check stay in it.
                        String[] text = {et_email_FPD.getText().toString().trim(), et_mobile_RF_FPD.getText().toString()};
                        dialog.dismiss();
                        clickListener.onItemClick(et_email_FPD.getText(), et_email_FPD.getText().toString().trim(), text);
                    }
                }
            });
        } catch (Exception ignore) {
        }
    }

    /**
     Method to show popup with ok button

     @param activity  A screen where popup will be shown
     @param title     Title of the popup
     @param message   Message of the popup
     @param onOKButtonClick A call back when user press Ok button
     */
    public void showOkDialogNoCancelable(Context activity, String title, String message, String okButtonText, View.OnClickListener onOKButtonClick) {
        // Unlike the input prompts, a failure here prints its stack trace before the dialog is
        // abandoned.
        try {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Reuses the two-button layout and hides the second button below, leaving a single OK
            // button that shows okButtonText.
            View view = layoutInflater.inflate(R.layout.popup_two_button, null, false);

            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(title);

            TextView tv_message = view.findViewById(R.id.tv_message);
            tv_message.setText(message);

            TextView tv_firstButton = view.findViewById(R.id.tv_firstButton);
            tv_firstButton.setText(okButtonText);

            tv_firstButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The OK callback is optional; when it is given, it runs before the dismiss,
                    // so it still sees the dialog on screen.
                    if (onOKButtonClick != null)
                        onOKButtonClick.onClick(v);
                    dialog.dismiss();
                }
            });

            LinearLayout ll_secondButton = view.findViewById(R.id.ll_secondButton);
            ll_secondButton.setVisibility(View.GONE);

            // Shown only after every view is filled and wired, unlike the other methods, which
            // show first.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancellable, with one button and no custom button text. The listener is called without a
     * null check, so callers must pass one.
     */
    public void showOkButtonDialogNoCancelable(BaseAppCompatActivity activity, String title, String message, OnListItemClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);


        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_ok_button, null, false);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_message = view.findViewById(R.id.tv_message);

        tv_message.setText(message);
        tv_title.setText(title);

        TextView txt_done_FPD = view.findViewById(R.id.txt_done_FPD);

        txt_done_FPD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap as (true, 1) and only then dismisses.
                listener.onItemClick(true, 1); // 1 = OKButtonClick
                dialog.dismiss();
            }
        });

    }
}
