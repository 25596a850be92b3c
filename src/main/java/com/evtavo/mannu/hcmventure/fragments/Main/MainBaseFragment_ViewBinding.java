/*
 * Connects MainBaseFragment to its inflated layout. The constructor finds the RecyclerView by id
 * and stores it in the fragment's field, and unbind clears that field and the stored target.
 */
package com.evtavo.mannu.hcmventure.fragments.Main;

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

    target.rcv_main_MBF = Utils.findRequiredViewAsType(source, R.id.rcv_main_MBF, "field 'rcv_main_MBF'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a second unbind call hits the check
    // above and throws.
    this.target = null;

    target.rcv_main_MBF = null;
  }
}
