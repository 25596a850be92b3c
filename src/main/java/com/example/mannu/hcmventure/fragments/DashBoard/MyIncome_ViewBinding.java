/*
 * Binds MyIncome's list of nine text views to the inflated layout and releases that list again on
 * unbind.
 */
package com.example.mannu.hcmventure.fragments.DashBoard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class MyIncome_ViewBinding implements Unbinder {
  private MyIncome target;

  @UiThread
  public MyIncome_ViewBinding(MyIncome target, View source) {
    this.target = target;

    // Views are listed from txt_1 to txt_9, the order manageData relies on; a missing ID throws
    // while binding.
    target.txt_List = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_5, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_6, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_7, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_8, "field 'txt_List'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_9, "field 'txt_List'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIncome target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_List = null;
  }
}
