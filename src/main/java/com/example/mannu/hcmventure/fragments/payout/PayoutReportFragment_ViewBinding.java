/*
 * Connects PayoutReportFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. Each lookup fails with an exception if the id is
 * missing or the view has another type.
 */
package com.example.mannu.hcmventure.fragments.payout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class PayoutReportFragment_ViewBinding implements Unbinder {
  private PayoutReportFragment target;

  @UiThread
  public PayoutReportFragment_ViewBinding(PayoutReportFragment target, View source) {
    this.target = target;

    // The description string names the field and appears in the error message when this lookup
    // fails.
    target.spinner_PRF = Utils.findRequiredViewAsType(source, R.id.spinner_PRF, "field 'spinner_PRF'", Spinner.class);
    target.rcv_payout_report = Utils.findRequiredViewAsType(source, R.id.rcv_payout_report, "field 'rcv_payout_report'", RecyclerView.class);
    target.ll_null_data = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'll_null_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayoutReportFragment target = this.target;
    if (target == null) {
      // unbind may run only once; the target is nulled below, so a second call throws here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.spinner_PRF = null;
    target.rcv_payout_report = null;
    target.ll_null_data = null;
  }
}
