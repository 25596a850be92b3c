/*
 * Butter Knife binding for MainActivity: the constructor writes the toolbar's heading and wallet
 * TextViews into the activity's fields, and unbind sets them back to null.
 */
package com.evtavo.mannu.hcmventure.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

/**
 * Binds the heading and wallet views of the toolbar; both are required, so binding fails at once
 * when the layout lacks one.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.txt_headingMA = Utils.findRequiredViewAsType(source, R.id.txt_headingMA, "field 'txt_headingMA'", TextView.class);
    target.txt_wallet = Utils.findRequiredViewAsType(source, R.id.txt_wallet, "field 'txt_wallet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_headingMA = null;
    target.txt_wallet = null;
  }
}
