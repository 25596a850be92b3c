/*
 * Connects MyProfileFragment's view fields and click handlers to the inflated layout, and undoes
 * both on unbind. The two spinners and the DOB text are looked up by id. The two view lists are
 * built in a fixed order, and the DOB text and the update layout get click listeners that call the
 * fragment's handler methods. Each lookup throws if its id is missing or the view has the wrong
 * type.
 */
package com.example.mannu.hcmventure.fragments.profile;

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
   * Kept so unbind can detach the click listener from the DOB view.
   */
  private View txtDobMPFView;

  private View llUpdateMPFView;

  @UiThread
  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    target.spinner_state_MPF = Utils.findRequiredViewAsType(source, R.id.spinner_state_MPF, "field 'spinner_state_MPF'", Spinner.class);
    target.spinner_district_MPF = Utils.findRequiredViewAsType(source, R.id.spinner_district_MPF, "field 'spinner_district_MPF'", Spinner.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view is cast and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.txt_dob_MPF, "field 'txt_dob_MPF' and method 'click_txt_dob_MPF'");
    target.txt_dob_MPF = Utils.castView(view, R.id.txt_dob_MPF, "field 'txt_dob_MPF'", TextView.class);
    txtDobMPFView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap does not open two date pickers or send two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_txt_dob_MPF();
      }
    });
    // The update layout has no field in the fragment; only its reference is kept here, for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_update_MPF, "method 'click_ll_update_MPF'");
    llUpdateMPFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_ll_update_MPF();
      }
    });
    // Order matters: isValid reads index 0 as name, 1 as mobile and 2 as location, and the
    // input-layout list must stay parallel to the text list.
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
    if (target == null) {
      // A second unbind throws because the target was nulled by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.spinner_state_MPF = null;
    target.spinner_district_MPF = null;
    target.txt_dob_MPF = null;
    target.til_list = null;
    target.txt_list = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    txtDobMPFView.setOnClickListener(null);
    txtDobMPFView = null;
    llUpdateMPFView.setOnClickListener(null);
    llUpdateMPFView = null;
  }
}
