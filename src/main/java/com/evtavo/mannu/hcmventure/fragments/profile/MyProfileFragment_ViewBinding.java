/*
 * Wires MyProfileFragment's fields to the views with those ids in the inflated layout, and routes
 * clicks on the date-of-birth text and the update layout to the fragment's handlers. The two
 * clickable views are kept so that unbind can remove their listeners. Required lookups fail if a
 * view is missing or has the wrong type.
 */
package com.evtavo.mannu.hcmventure.fragments.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  private MyProfileFragment target;

  /**
   * Kept only so that unbind can detach the click listeners it set.
   */
  private View txtDobMpfView;
  private View llUpdateMpfView;

  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    target.spinner_state_MPF = Utils.findRequiredViewAsType(source, R.id.spinner_state_MPF, "field 'spinner_state_MPF'", Spinner.class);
    target.spinner_district_MPF = Utils.findRequiredViewAsType(source, R.id.spinner_district_MPF, "field 'spinner_district_MPF'", Spinner.class);
    // A single lookup serves both the txt_dob_MPF field and its click handler.
    View view = Utils.findRequiredView(source, R.id.txt_dob_MPF, "field 'txt_dob_MPF' and method 'click_txt_dob_MPF'");
    target.txt_dob_MPF = Utils.castView(view, R.id.txt_dob_MPF, "field 'txt_dob_MPF'", TextView.class);
    txtDobMpfView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
    // click_txt_dob_MPF.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_txt_dob_MPF();
      }
    });
    // The update layout has no field, only a click handler, so it is looked up just for the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_update_MPF, "method 'click_ll_update_MPF'");
    llUpdateMpfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_ll_update_MPF();
      }
    });
    // List order fixes the indexes the fragment relies on: 0 is the name, 1 the mobile and 2 the
    // location.
    target.til_list = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.til_name_MPF, "field 'til_list'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_mobile_MPF, "field 'til_list'", TextInputLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.til_location_MPF, "field 'til_list'", TextInputLayout.class));
    target.txt_list = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.txt_name_MPF, "field 'txt_list'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_mobile_MPF, "field 'txt_list'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_location_MPF, "field 'txt_list'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileFragment target = this.target;
    // A second unbind is refused, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_state_MPF = null;
    target.spinner_district_MPF = null;
    target.txt_dob_MPF = null;
    target.til_list = null;
    target.txt_list = null;

    // Detaching the listeners stops clicks from reaching a fragment whose bindings are cleared.
    txtDobMpfView.setOnClickListener(null);
    txtDobMpfView = null;
    llUpdateMpfView.setOnClickListener(null);
    llUpdateMpfView = null;
  }
}
