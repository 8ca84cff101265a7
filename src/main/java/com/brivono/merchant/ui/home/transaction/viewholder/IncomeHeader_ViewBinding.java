/*
 * Looks up the four TextViews of an IncomeHeader and later clears them. The constructor assigns
 * each field from the source view, failing on a missing or non-TextView id. unbind() nulls the
 * fields and drops target.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class IncomeHeader_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind(); a null value here means the bindings
   * are already released.
   */
  private IncomeHeader target;

  public IncomeHeader_ViewBinding(IncomeHeader target, View source) {
    this.target = target;

    target.mIncomeHeaderCost = Utils.findRequiredViewAsType(source, R.id.income_header_payment_cost, "field 'mIncomeHeaderCost'", TextView.class);
    target.mIncomeHeaderDescription = Utils.findRequiredViewAsType(source, R.id.income_header_description, "field 'mIncomeHeaderDescription'", TextView.class);
    target.mIncomeHeaderTransactionCount = Utils.findRequiredViewAsType(source, R.id.income_header_payment_transaction_count, "field 'mIncomeHeaderTransactionCount'", TextView.class);
    target.mIncomeHeaderTitle = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'mIncomeHeaderTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind() stops at the check above with
    // IllegalStateException.
    this.target = null;

    target.mIncomeHeaderCost = null;
    target.mIncomeHeaderDescription = null;
    target.mIncomeHeaderTransactionCount = null;
    target.mIncomeHeaderTitle = null;
  }
}
