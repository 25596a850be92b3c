/*
 * Connects a MobilePrepaidFragment to its inflated layout: the constructor looks up two views into
 * the fragment's fields and routes taps on the contact image to click_img_contact_MPF. unbind
 * undoes all of it, nulling the fields and removing the listener. The binding must be built before
 * unbind is called, and unbind works once only.
 */
package com.example.mannu.hcmventure.fragments.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;
import com.evtavo.mannu.hcmventure.fragments.recharge.MobilePrepaidFragment;

public class MobilePrepaidFragment_ViewBinding implements Unbinder {
  private MobilePrepaidFragment target;

  /**
   * Holds the contact image view so that unbind can take off its click listener and drop the
   * reference.
   */
  private View view2131296365;

  @UiThread
  public MobilePrepaidFragment_ViewBinding(final MobilePrepaidFragment target, View source) {
    this.target = target;

    View view;
    target.txt_contact_MPF = Utils.findRequiredViewAsType(source, R.id.txt_contact_MPF, "field 'txt_contact_MPF'", TextView.class);
    target.til_contact_MPF = Utils.findRequiredViewAsType(source, R.id.til_contact_MPF, "field 'til_contact_MPF'", TextInputLayout.class);
    // If the layout has no view with this id, this call throws. The message names the method the
    // view is bound for.
    view = Utils.findRequiredView(source, R.id.img_contact_MPF, "method 'click_img_contact_MPF'");
    view2131296365 = view;
    // ButterKnife's debouncing listener drops taps that come in quick succession, so only the
    // first one reaches the fragment.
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
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_contact_MPF = null;
    target.til_contact_MPF = null;

    // Removing the listener stops the view from holding on to the fragment through the anonymous
    // class.
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
  }
}
