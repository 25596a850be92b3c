/*
 * Connects a DownLineAdapter row holder to its layout. The constructor looks up six text views by
 * id in the row view and stores them in the holder's fields, and unbind clears them again.
 */
package com.evtavo.mannu.hcmventure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class DownLineAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DownLineAdapter.MyHolder target;

  @UiThread
  public DownLineAdapter$MyHolder_ViewBinding(DownLineAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, and the
    // quoted field description appears in that error message.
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
    // The target is cleared before the fields, so calling unbind a second time fails here instead
    // of running again. Nulling the fields drops the holder's references to the row views.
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
