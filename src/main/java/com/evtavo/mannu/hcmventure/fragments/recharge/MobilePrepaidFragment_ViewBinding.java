/*
 * Connects a MobilePrepaidFragment to its inflated layout. The constructor looks up two required
 * views and stores them in the fragment's fields. It also puts a debounced click listener on the
 * contact image, and that listener calls the fragment's click_img_contact_MPF. unbind undoes all
 * of this and can only run once.
 */
package com.evtavo.mannu.hcmventure.fragments.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class MobilePrepaidFragment_ViewBinding implements Unbinder {
  private MobilePrepaidFragment target;

  /**
   * Held only so unbind can remove the click listener, because the fragment has no field of its
   * own for this view.
   */
  private View viewImgContactMPF;

  @UiThread
  public MobilePrepaidFragment_ViewBinding(final MobilePrepaidFragment target, View source) {
    this.target = target;

    View view;
    target.txt_contact_MPF = Utils.findRequiredViewAsType(source, R.id.txt_contact_MPF, "field 'txt_contact_MPF'", TextView.class);
    target.til_contact_MPF = Utils.findRequiredViewAsType(source, R.id.til_contact_MPF, "field 'til_contact_MPF'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.img_contact_MPF, "method 'click_img_contact_MPF'");
    viewImgContactMPF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_img_contact_MPF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MobilePrepaidFragment target = this.target;
    // A null target means unbind has already run, so this check together with the nulling below
    // makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_contact_MPF = null;
    target.til_contact_MPF = null;

    viewImgContactMPF.setOnClickListener(null);
    viewImgContactMPF = null;
  }
}
