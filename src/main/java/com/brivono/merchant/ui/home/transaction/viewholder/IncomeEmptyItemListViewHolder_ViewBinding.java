/*
 * Binds and releases the one TextView of an IncomeEmptyItemListViewHolder. The constructor looks
 * it up in the source view and fails with an error naming the field if it is absent. unbind()
 * nulls the field after clearing target, so a second unbind() throws IllegalStateException.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class IncomeEmptyItemListViewHolder_ViewBinding implements Unbinder {
  private IncomeEmptyItemListViewHolder target;

  public IncomeEmptyItemListViewHolder_ViewBinding(IncomeEmptyItemListViewHolder target, View source) {
    this.target = target;

    target.mIncomeItemEmptyTxt = Utils.findRequiredViewAsType(source, R.id.transaction_income_empty_item_text, "field 'mIncomeItemEmptyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeEmptyItemListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIncomeItemEmptyTxt = null;
  }
}
