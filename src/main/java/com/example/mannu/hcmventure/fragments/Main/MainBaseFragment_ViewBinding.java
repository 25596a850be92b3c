/*
 * Connects MainBaseFragment to its inflated view. The constructor looks up the list by id and
 * stores it in the fragment's field. unbind clears that field and this binding's target, so a
 * second unbind throws IllegalStateException.
 */
package com.example.mannu.hcmventure.fragments.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class MainBaseFragment_ViewBinding implements Unbinder {
  private MainBaseFragment target;

  @UiThread
  public MainBaseFragment_ViewBinding(MainBaseFragment target, View source) {
    this.target = target;

    // The description string names the field, for use in the error raised when the id is missing
    // or has another type.
    target.rcv_main_MBF = Utils.findRequiredViewAsType(source, R.id.rcv_main_MBF, "field 'rcv_main_MBF'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv_main_MBF = null;
  }
}
