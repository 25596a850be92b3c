/*
 * Finds the nine recharge tiles in the inflated layout and stores them, in id order, as Recharge's
 * relativeLayoutList. unbind nulls that list. The constructor has to run first, and unbind can run
 * only once.
 */
package com.example.mannu.hcmventure.fragments.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class Recharge_ViewBinding implements Unbinder {
  private Recharge target;

  @UiThread
  public Recharge_ViewBinding(Recharge target, View source) {
    this.target = target;

    // The list order follows rl_recharge1 to rl_recharge9. Each lookup is required, so a layout
    // that lacks any of the nine ids makes the binding throw before the list is assigned. All nine
    // lookups share one field name in their error text.
    target.relativeLayoutList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rl_recharge1, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge2, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge3, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge4, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge5, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge6, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge7, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge8, "field 'relativeLayoutList'", RelativeLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.rl_recharge9, "field 'relativeLayoutList'", RelativeLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    Recharge target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the list reference is cleared. The tiles keep the click listeners that Recharge set on
    // them.
    target.relativeLayoutList = null;
  }
}
