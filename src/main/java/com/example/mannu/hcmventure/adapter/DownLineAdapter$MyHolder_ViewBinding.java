/*
 * Connects a DownLineAdapter row holder to its six text views. The constructor finds each required
 * view by id inside the row and stores it in the matching holder field, and unbind sets those
 * fields back to null.
 */
package com.example.mannu.hcmventure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class DownLineAdapter$MyHolder_ViewBinding implements Unbinder {
  private DownLineAdapter.MyHolder target;

  @UiThread
  public DownLineAdapter$MyHolder_ViewBinding(DownLineAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // is not a TextView, so the row layout must contain all six ids.
    target.txt_status_IR = Utils.findRequiredViewAsType(source, R.id.txt_status_IR, "field 'txt_status_IR'", TextView.class);
    target.txt_sponsorid_IR = Utils.findRequiredViewAsType(source, R.id.txt_sponsorid_IR, "field 'txt_sponsorid_IR'", TextView.class);
    target.txt_doa_IR = Utils.findRequiredViewAsType(source, R.id.txt_doa_IR, "field 'txt_doa_IR'", TextView.class);
    target.txt_doj_IR = Utils.findRequiredViewAsType(source, R.id.txt_doj_IR, "field 'txt_doj_IR'", TextView.class);
    target.txt_name_IR = Utils.findRequiredViewAsType(source, R.id.txt_name_IR, "field 'txt_name_IR'", TextView.class);
    target.txt_memberID_IR = Utils.findRequiredViewAsType(source, R.id.txt_memberID_IR, "field 'txt_memberID_IR'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownLineAdapter.MyHolder target = this.target;
    // Because target is cleared first, a second unbind call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_status_IR = null;
    target.txt_sponsorid_IR = null;
    target.txt_doa_IR = null;
    target.txt_doj_IR = null;
    target.txt_name_IR = null;
    target.txt_memberID_IR = null;
  }
}
