/*
 * Connects a PayoutRepostAdapter row holder to its eleven payout text views. The constructor looks
 * up each id in the inflated row and stores the view in the holder field of the same name. unbind
 * clears the same eleven fields so the holder no longer references the row's views.
 */
package com.example.mannu.hcmventure.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtavo.mannu.hcmventure.R;

public class PayoutRepostAdapter$MyHolder_ViewBinding implements Unbinder {
  private PayoutRepostAdapter.MyHolder target;

  @UiThread
  public PayoutRepostAdapter$MyHolder_ViewBinding(PayoutRepostAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent from the row
    // or the view is not a TextView. payout_row must therefore define all eleven ids, and the
    // first failure stops the remaining lookups.
    target.txt_tds_PRA = Utils.findRequiredViewAsType(source, R.id.txt_tds_PRA, "field 'txt_tds_PRA'", TextView.class);
    target.txt_total_PRA = Utils.findRequiredViewAsType(source, R.id.txt_total_PRA, "field 'txt_total_PRA'", TextView.class);
    target.txt_partnershipincome_PRA = Utils.findRequiredViewAsType(source, R.id.txt_partnershipincome_PRA, "field 'txt_partnershipincome_PRA'", TextView.class);
    target.txt_ShoppyIncome_PRA = Utils.findRequiredViewAsType(source, R.id.txt_ShoppyIncome_PRA, "field 'txt_ShoppyIncome_PRA'", TextView.class);
    target.txt_performancebonus_PRA = Utils.findRequiredViewAsType(source, R.id.txt_performancebonus_PRA, "field 'txt_performancebonus_PRA'", TextView.class);
    target.txt_teamdevelopmentbonus_PRA = Utils.findRequiredViewAsType(source, R.id.txt_teamdevelopmentbonus_PRA, "field 'txt_teamdevelopmentbonus_PRA'", TextView.class);
    target.txt_sponsorincome_PRA = Utils.findRequiredViewAsType(source, R.id.txt_sponsorincome_PRA, "field 'txt_sponsorincome_PRA'", TextView.class);
    target.txt_admincharges_PRA = Utils.findRequiredViewAsType(source, R.id.txt_admincharges_PRA, "field 'txt_admincharges_PRA'", TextView.class);
    target.txt_repurchasewallet_PRA = Utils.findRequiredViewAsType(source, R.id.txt_repurchasewallet_PRA, "field 'txt_repurchasewallet_PRA'", TextView.class);
    target.txt_netamount_PRA = Utils.findRequiredViewAsType(source, R.id.txt_netamount_PRA, "field 'txt_netamount_PRA'", TextView.class);
    target.txt_closingno_PRA = Utils.findRequiredViewAsType(source, R.id.txt_closingno_PRA, "field 'txt_closingno_PRA'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayoutRepostAdapter.MyHolder target = this.target;
    // The target is cleared before the fields, so calling unbind again throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.txt_tds_PRA = null;
    target.txt_total_PRA = null;
    target.txt_partnershipincome_PRA = null;
    target.txt_ShoppyIncome_PRA = null;
    target.txt_performancebonus_PRA = null;
    target.txt_teamdevelopmentbonus_PRA = null;
    target.txt_sponsorincome_PRA = null;
    target.txt_admincharges_PRA = null;
    target.txt_repurchasewallet_PRA = null;
    target.txt_netamount_PRA = null;
    target.txt_closingno_PRA = null;
  }
}
