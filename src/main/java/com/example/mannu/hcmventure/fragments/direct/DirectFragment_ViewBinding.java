/*
 * Wires DirectFragment to its inflated layout. The constructor finds each bound view by id, stores
 * it in the fragment's field and attaches debounced click listeners that call the fragment's
 * from-date, to-date and search handlers. The three clicked views are also kept here so unbind can
 * detach their listeners. unbind may run only once: it sets target to null first, so a second call
 * throws IllegalStateException.
 */
package com.example.mannu.hcmventure.fragments.direct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class DirectFragment_ViewBinding implements Unbinder {
  private DirectFragment target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View fromDateView;
  private View toDateView;
  private View actionSearchView;

  @UiThread
  public DirectFragment_ViewBinding(final DirectFragment target, View source) {
    this.target = target;

    target.radiogroup_DLF = Utils.findRequiredViewAsType(source, R.id.radiogroup_DLF, "field 'radiogroup_DLF'", RadioGroup.class);
    target.ll_null_data = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'll_null_data'", LinearLayout.class);
    View view;
    // The description names both the field and the click method that need this id, for the error
    // raised when it is missing.
    view = Utils.findRequiredView(source, R.id.txt_fromdate_DLF, "field 'txt_fromdate_DLF' and method 'click_txt_fromdate_DLF'");
    // The same view is both a bound field and a click target, so it is found once and then cast to
    // TextView.
    target.txt_fromdate_DLF = Utils.castView(view, R.id.txt_fromdate_DLF, "field 'txt_fromdate_DLF'", TextView.class);
    fromDateView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click_txt_fromdate_DLF();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_todate_DLF, "field 'txt_todate_DLF' and method 'click_txt_todate_DLF'");
    target.txt_todate_DLF = Utils.castView(view, R.id.txt_todate_DLF, "field 'txt_todate_DLF'", TextView.class);
    toDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click_txt_todate_DLF();
      }
    });
    target.rcv_downlineList_DLF = Utils.findRequiredViewAsType(source, R.id.rcv_downlineList_DLF, "field 'rcv_downlineList_DLF'", RecyclerView.class);
    // The search view has only a click handler and no field, so it is found but not cast.
    view = Utils.findRequiredView(source, R.id.txt_actionSearch_DLF, "method 'click_txt_actionSearch_DLF'");
    actionSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click_txt_actionSearch_DLF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes a repeated unbind fail fast instead of
    // running again.
    this.target = null;

    target.radiogroup_DLF = null;
    target.ll_null_data = null;
    target.txt_fromdate_DLF = null;
    target.txt_todate_DLF = null;
    target.rcv_downlineList_DLF = null;

    // Removing the listeners stops these views from calling back into the fragment after
    // unbinding.
    fromDateView.setOnClickListener(null);
    fromDateView = null;
    toDateView.setOnClickListener(null);
    toDateView = null;
    actionSearchView.setOnClickListener(null);
    actionSearchView = null;
  }
}
