/*
 * Connects a BankInformationFragment to its inflated layout. The constructor looks up each
 * required view by ID, casts it to the field's type and stores it on the fragment. It also sends
 * clicks on the submit row to click_ll_submitBIF. unbind reverses this, clearing the fragment's
 * view fields and the click listener so the fragment keeps no references to them.
 */
package com.evtavo.mannu.hcmventure.fragments.BankInformation;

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

    private View llSubmitBIFView;

    @UiThread
    public BankInformationFragment_ViewBinding(final BankInformationFragment target, View source) {
        this.target = target;

        // A missing ID or a view of the wrong type fails here with an exception naming the field,
        // so a layout mismatch shows up at bind time.
        target.til_IFSCCodeBIF = Utils.findRequiredViewAsType(source, R.id.til_IFSCCodeBIF, "field 'til_IFSCCodeBIF'", TextInputLayout.class);
        target.til_AccountNoBIF = Utils.findRequiredViewAsType(source, R.id.til_AccountNoBIF, "field 'til_AccountNoBIF'", TextInputLayout.class);
        target.til_BranchBIF = Utils.findRequiredViewAsType(source, R.id.til_BranchBIF, "field 'til_BranchBIF'", TextInputLayout.class);
        target.spinner_BIF = Utils.findRequiredViewAsType(source, R.id.spinner_BIF, "field 'spinner_BIF'", Spinner.class);
        target.txt_BranchBIF = Utils.findRequiredViewAsType(source, R.id.txt_BranchBIF, "field 'txt_BranchBIF'", EditText.class);
        target.txt_IFSCCodeBIF = Utils.findRequiredViewAsType(source, R.id.txt_IFSCCodeBIF, "field 'txt_IFSCCodeBIF'", EditText.class);
        target.txt_AccountNoBIF = Utils.findRequiredViewAsType(source, R.id.txt_AccountNoBIF, "field 'txt_AccountNoBIF'", EditText.class);
        View view;
        // The row is kept in llSubmitBIFView only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.ll_submitBIF, "method 'click_ll_submitBIF'");
        llSubmitBIFView = view;
        // Repeat clicks that arrive before the debouncing listener re-enables itself are ignored,
        // so a quick double tap starts one submit.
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
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.til_IFSCCodeBIF = null;
        target.til_AccountNoBIF = null;
        target.til_BranchBIF = null;
        target.spinner_BIF = null;
        target.txt_BranchBIF = null;
        target.txt_IFSCCodeBIF = null;
        target.txt_AccountNoBIF = null;

        llSubmitBIFView.setOnClickListener(null);
        llSubmitBIFView = null;
    }
}
