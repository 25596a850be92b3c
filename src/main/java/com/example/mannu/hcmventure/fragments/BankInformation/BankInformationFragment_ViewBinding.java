/*
 * Connects BankInformationFragment's annotated fields and its submit handler to the inflated
 * layout. The constructor looks up each view by ID, checks its type, assigns it and then attaches
 * a click listener that calls click_ll_submitBIF. unbind undoes all of this and may run only once
 * per binding.
 */
package com.example.mannu.hcmventure.fragments.BankInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class BankInformationFragment_ViewBinding implements Unbinder {
  private BankInformationFragment target;

  private View view2131296387;

  @UiThread
  public BankInformationFragment_ViewBinding(final BankInformationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks the ID, so a renamed
    // view is caught as soon as the fragment binds.
    target.til_IFSCCodeBIF = Utils.findRequiredViewAsType(source, R.id.til_IFSCCodeBIF, "field 'til_IFSCCodeBIF'", TextInputLayout.class);
    target.til_AccountNoBIF = Utils.findRequiredViewAsType(source, R.id.til_AccountNoBIF, "field 'til_AccountNoBIF'", TextInputLayout.class);
    target.til_BranchBIF = Utils.findRequiredViewAsType(source, R.id.til_BranchBIF, "field 'til_BranchBIF'", TextInputLayout.class);
    target.spinner_BIF = Utils.findRequiredViewAsType(source, R.id.spinner_BIF, "field 'spinner_BIF'", Spinner.class);
    target.txt_BranchBIF = Utils.findRequiredViewAsType(source, R.id.txt_BranchBIF, "field 'txt_BranchBIF'", EditText.class);
    target.txt_IFSCCodeBIF = Utils.findRequiredViewAsType(source, R.id.txt_IFSCCodeBIF, "field 'txt_IFSCCodeBIF'", EditText.class);
    target.txt_AccountNoBIF = Utils.findRequiredViewAsType(source, R.id.txt_AccountNoBIF, "field 'txt_AccountNoBIF'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_submitBIF, "method 'click_ll_submitBIF'");
    // Kept so that unbind can detach the listener later.
    view2131296387 = view;
    // Debouncing ignores further clicks until the current one has been handled, which limits
    // duplicate update requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_ll_submitBIF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.til_IFSCCodeBIF = null;
    target.til_AccountNoBIF = null;
    target.til_BranchBIF = null;
    target.spinner_BIF = null;
    target.txt_BranchBIF = null;
    target.txt_IFSCCodeBIF = null;
    target.txt_AccountNoBIF = null;

    // Dropping the listener releases its hold on the fragment.
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
