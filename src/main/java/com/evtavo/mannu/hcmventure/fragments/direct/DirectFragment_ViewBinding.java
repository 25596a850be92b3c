/*
 * Wires DirectFragment to its layout. The constructor finds five required views by id and stores
 * them in the fragment's fields. It also attaches debouncing click listeners to the from-date,
 * to-date and search views, each of which calls the matching click method. unbind undoes all of
 * this, clearing the fields, detaching each listener and dropping the stored views and target.
 */
package com.evtavo.mannu.hcmventure.fragments.direct;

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
   * These three fields each keep one clickable view, so that unbind can remove its listener.
   */
  private View view2131296570;

  private View view2131296593;

  private View view2131296559;

  @UiThread
  public DirectFragment_ViewBinding(final DirectFragment target, View source) {
    this.target = target;

    View view;
    target.radiogroup_DLF = Utils.findRequiredViewAsType(source, R.id.radiogroup_DLF, "field 'radiogroup_DLF'", RadioGroup.class);
    target.ll_null_data = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'll_null_data'", LinearLayout.class);
    // The from-date view is both a field and a click target, so it is found once, cast for the
    // field and kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.txt_fromdate_DLF, "field 'txt_fromdate_DLF' and method 'click_txt_fromdate_DLF'");
    target.txt_fromdate_DLF = Utils.castView(view, R.id.txt_fromdate_DLF, "field 'txt_fromdate_DLF'", TextView.class);
    view2131296570 = view;
    // Taps reach doClick through a debounced listener, so a quick double tap does not open two
    // date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_txt_fromdate_DLF();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_todate_DLF, "field 'txt_todate_DLF' and method 'click_txt_todate_DLF'");
    target.txt_todate_DLF = Utils.castView(view, R.id.txt_todate_DLF, "field 'txt_todate_DLF'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_txt_todate_DLF();
      }
    });
    target.rcv_downlineList_DLF = Utils.findRequiredViewAsType(source, R.id.rcv_downlineList_DLF, "field 'rcv_downlineList_DLF'", RecyclerView.class);
    // The search view is only a click target, so it is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.txt_actionSearch_DLF, "method 'click_txt_actionSearch_DLF'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_txt_actionSearch_DLF();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call fail at the check above.
    this.target = null;

    target.radiogroup_DLF = null;
    target.ll_null_data = null;
    target.txt_fromdate_DLF = null;
    target.txt_todate_DLF = null;
    target.rcv_downlineList_DLF = null;

    // The anonymous listeners hold the final target, so detaching them stops these views from
    // keeping the fragment reachable.
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
