/*
 * Binds and releases the views of an ItemListViewHolder. The constructor finds each id in the
 * source view, casts it to the field's type and assigns it straight into the holder. unbind()
 * clears target first and then nulls all eight fields, so calling unbind() a second time throws.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class ItemListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); the null check in unbind() relies
   * on this.
   */
  private ItemListViewHolder target;

  public ItemListViewHolder_ViewBinding(ItemListViewHolder target, View source) {
    this.target = target;

    // Lookups run in order and stop at the first absent or mistyped id. The thrown error names the
    // quoted field, which shows which view in the layout is wrong.
    target.mIncomeItemCost = Utils.findRequiredViewAsType(source, R.id.payment_cost, "field 'mIncomeItemCost'", TextView.class);
    target.mIncomeItemPaymentTrackno = Utils.findRequiredViewAsType(source, R.id.payment_track_no, "field 'mIncomeItemPaymentTrackno'", TextView.class);
    target.mIncomeItemPayerPhone = Utils.findRequiredViewAsType(source, R.id.payer_phone_number, "field 'mIncomeItemPayerPhone'", TextView.class);
    target.mPayerPhonePre = Utils.findRequiredViewAsType(source, R.id.payer_phone_number_pre, "field 'mPayerPhonePre'", TextView.class);
    target.mIncomeItemPaymentTime = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'mIncomeItemPaymentTime'", TextView.class);
    target.mPaymentDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'mPaymentDate'", TextView.class);
    target.mTxtTooman = Utils.findRequiredViewAsType(source, R.id.txt_tooman_amount, "field 'mTxtTooman'", TextView.class);
    // The image is cast to ImageView while the other seven views are cast to TextView. A layout
    // that swaps these types fails here.
    target.mIncomeItemImage = Utils.findRequiredViewAsType(source, R.id.income_list_item_image, "field 'mIncomeItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind() meets the check above and throws
    // instead of silently repeating.
    this.target = null;

    target.mIncomeItemCost = null;
    target.mIncomeItemPaymentTrackno = null;
    target.mIncomeItemPayerPhone = null;
    target.mPayerPhonePre = null;
    target.mIncomeItemPaymentTime = null;
    target.mPaymentDate = null;
    target.mTxtTooman = null;
    target.mIncomeItemImage = null;
  }
}
