/*
 * Binds and releases the views of an IncomeItemList. The constructor takes each id from the source
 * view, casts it to TextView or ImageView and writes it into the holder. unbind() nulls target and
 * then all eight fields, so it can succeed only once.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class IncomeItemList_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind(), which sets it to null to mark the bindings
   * released.
   */
  private IncomeItemList target;

  public IncomeItemList_ViewBinding(IncomeItemList target, View source) {
    this.target = target;

    // The first missing or mistyped id throws and stops the remaining lookups. The quoted field
    // description in the error message identifies the failing view.
    target.mIncomeItemCost = Utils.findRequiredViewAsType(source, R.id.payment_cost, "field 'mIncomeItemCost'", TextView.class);
    target.mIncomePreNumber = Utils.findRequiredViewAsType(source, R.id.payer_phone_number_pre, "field 'mIncomePreNumber'", TextView.class);
    target.mIncomeItemPaymentTrackno = Utils.findRequiredViewAsType(source, R.id.payment_track_no, "field 'mIncomeItemPaymentTrackno'", TextView.class);
    target.mIncomeItemPayerPhone = Utils.findRequiredViewAsType(source, R.id.payer_phone_number, "field 'mIncomeItemPayerPhone'", TextView.class);
    target.mIncomeItemPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mIncomeItemPaymentTime'", TextView.class);
    target.mPaymentDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'mPaymentDate'", TextView.class);
    target.mTxtTooman = Utils.findRequiredViewAsType(source, R.id.txt_tooman_amount, "field 'mTxtTooman'", TextView.class);
    target.mIncomeItemImage = Utils.findRequiredViewAsType(source, R.id.income_list_item_image, "field 'mIncomeItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    IncomeItemList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() throws at the check above instead of repeating
    // the nulling.
    this.target = null;

    target.mIncomeItemCost = null;
    target.mIncomePreNumber = null;
    target.mIncomeItemPaymentTrackno = null;
    target.mIncomeItemPayerPhone = null;
    target.mIncomeItemPaymentTime = null;
    target.mPaymentDate = null;
    target.mTxtTooman = null;
    target.mIncomeItemImage = null;
  }
}
