/*
 * Connects a TransactionHistoryListAdapter.ViewHolder's fields to the views of one list row and
 * disconnects them again. The constructor fills the eight fields from the row view by id, and
 * unbind clears them, after which this binding cannot be used again.
 */
package com.brivono.merchant.ui.home.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class TransactionHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionHistoryListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the row layout lacks that id or the view
   * has another type, so a layout change shows up on the first row created. transactionImage is
   * taken from R.id.driver_image.
   */
  public TransactionHistoryListAdapter$ViewHolder_ViewBinding(TransactionHistoryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cost = Utils.findRequiredViewAsType(source, R.id.payment_cost, "field 'cost'", TextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'eventDate'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
    target.paymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'paymentTime'", TextView.class);
    target.paymentTrackNo = Utils.findRequiredViewAsType(source, R.id.payment_track_no, "field 'paymentTrackNo'", TextView.class);
    target.payerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.payer_phone_number, "field 'payerPhoneNumber'", TextView.class);
    target.payerPhoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.payer_phone_number_title, "field 'payerPhoneNumberTitle'", TextView.class);
    target.transactionImage = Utils.findRequiredViewAsType(source, R.id.driver_image, "field 'transactionImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target first and then nulling this.target makes a second unbind throw
    // IllegalStateException instead of clearing the fields twice.
    TransactionHistoryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cost = null;
    target.eventDate = null;
    target.paymentType = null;
    target.paymentTime = null;
    target.paymentTrackNo = null;
    target.payerPhoneNumber = null;
    target.payerPhoneNumberTitle = null;
    target.transactionImage = null;
  }
}
