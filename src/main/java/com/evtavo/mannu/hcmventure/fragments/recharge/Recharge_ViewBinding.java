/*
 * Fills Recharge's relativeLayoutList with the nine tile views found by id in the inflated layout,
 * and clears the list on unbind. Every lookup is required, so binding fails if the layout lacks
 * any of the nine ids or holds one that is not a RelativeLayout. The failure message includes the
 * field name.
 */
package com.evtavo.mannu.hcmventure.fragments.recharge;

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

    // Utils.listOf keeps the order of its arguments, so index 0 is rl_recharge1 and index 8 is
    // rl_recharge9. Recharge walks this list to attach its click listeners.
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
    // unbind works only once, because target is set to null right after this check and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutList = null;
  }
}
