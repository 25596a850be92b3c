/*
 * Connects a RoyaltyReportFragment to its inflated layout by looking up the period spinner, the
 * report list and the empty-data layout into the fragment's fields. unbind nulls those three
 * fields. It can run only once after construction.
 */
package com.example.mannu.hcmventure.fragments.royalty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class RoyaltyReportFragment_ViewBinding implements Unbinder {
  private RoyaltyReportFragment target;

  @UiThread
  public RoyaltyReportFragment_ViewBinding(RoyaltyReportFragment target, View source) {
    this.target = target;

    // Each lookup is required, so if the layout lacks any of these ids, the binding throws before
    // the fragment can use the view.
    target.spinner_PRF = Utils.findRequiredViewAsType(source, R.id.spinner_PRF, "field 'spinner_PRF'", Spinner.class);
    target.rcv_payout_report = Utils.findRequiredViewAsType(source, R.id.rcv_payout_report, "field 'rcv_payout_report'", RecyclerView.class);
    target.ll_null_data = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'll_null_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoyaltyReportFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_PRF = null;
    target.rcv_payout_report = null;
    target.ll_null_data = null;
  }
}
