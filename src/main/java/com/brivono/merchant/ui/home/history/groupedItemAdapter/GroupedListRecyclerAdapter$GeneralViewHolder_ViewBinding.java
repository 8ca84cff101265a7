/*
 * Binds the seven view fields of a GeneralViewHolder (cost, type, time, track number, phone number
 * and its title, and the transaction image) from the given item view, and nulls them again on
 * unbind. Each lookup throws if its id is missing or has the wrong view type, so a layout without
 * one of these ids fails at construction. unbind sets target to null first, which makes any second
 * call throw IllegalStateException.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class GroupedListRecyclerAdapter$GeneralViewHolder_ViewBinding implements Unbinder {
  private GroupedListRecyclerAdapter.GeneralViewHolder target;

  public GroupedListRecyclerAdapter$GeneralViewHolder_ViewBinding(
      GroupedListRecyclerAdapter.GeneralViewHolder target, View source) {
    this.target = target;

    target.cost = Utils.findRequiredViewAsType(source, R.id.payment_cost, "field 'cost'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    target.paymentTrackNo = Utils.findRequiredViewAsType(source, R.id.payment_track_no, "field 'paymentTrackNo'", TextView.class);
    target.payerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.payer_phone_number, "field 'payerPhoneNumber'", TextView.class);
    target.payerPhoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.payer_phone_number_title, "field 'payerPhoneNumberTitle'", TextView.class);
    target.transactionImage = Utils.findRequiredViewAsType(source, R.id.driver_image, "field 'transactionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupedListRecyclerAdapter.GeneralViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.cost = null;
    target.paymentType = null;
    target.paymentTime = null;
    target.paymentTrackNo = null;
    target.payerPhoneNumber = null;
    target.payerPhoneNumberTitle = null;
    target.transactionImage = null;
  }
}
