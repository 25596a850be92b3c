/*
 * Connects the withdrawal fragment's view fields to views found by ID in its inflated layout, and
 * routes clicks on the submit row to the fragment's click handler. The constructor must run after
 * inflation. unbind undoes it once, nulling the fields and removing the listener.
 */
package com.example.mannu.hcmventure.fragments.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class WithdrawalRequestBlankFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; a null value means the bindings have
   * already been cleared.
   */
  private WithdrawalRequestBlankFragment target;

  private View ll_submit_WRBF;

  @UiThread
  public WithdrawalRequestBlankFragment_ViewBinding(final WithdrawalRequestBlankFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the ID is missing or the view is not of the
    // expected type.
    target.til_withdrawal_WRBF = Utils.findRequiredViewAsType(source, R.id.til_withdrawal_WRBF, "field 'til_withdrawal_WRBF'", TextInputLayout.class);
    target.txt_withdrawal_WRBF = Utils.findRequiredViewAsType(source, R.id.txt_withdrawal_WRBF, "field 'txt_withdrawal_WRBF'", EditText.class);
    target.txt_current_balance_WRBF = Utils.findRequiredViewAsType(source, R.id.txt_current_balance_WRBF, "field 'txt_current_balance_WRBF'", TextView.class);
    target.txt_memberid_WRBF = Utils.findRequiredViewAsType(source, R.id.txt_memberid_WRBF, "field 'txt_memberid_WRBF'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_submit_WRBF, "method 'click_ll_submit_WRBF'");
    ll_submit_WRBF = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_ll_submit_WRBF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalRequestBlankFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.til_withdrawal_WRBF = null;
    target.txt_withdrawal_WRBF = null;
    target.txt_current_balance_WRBF = null;
    target.txt_memberid_WRBF = null;

    // Removing the listener drops the click handler's reference to the fragment.
    ll_submit_WRBF.setOnClickListener(null);
    ll_submit_WRBF = null;
  }
}
