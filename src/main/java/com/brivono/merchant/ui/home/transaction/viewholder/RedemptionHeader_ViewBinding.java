/*
 * Binds and releases the five views of a RedemptionHeader. The constructor casts four lookups to
 * TextView and takes the container as a plain View. unbind() nulls target and then every field.
 * Between the two calls the holder is kept in target.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class RedemptionHeader_ViewBinding implements Unbinder {
  /**
   * Non-null only until the first unbind(); the null check in unbind() relies on this to reject a
   * second call.
   */
  private RedemptionHeader target;

  public RedemptionHeader_ViewBinding(RedemptionHeader target, View source) {
    this.target = target;

    // Each lookup throws on an absent id, and the four typed lookups also throw on a non-TextView.
    // The message names the quoted field.
    target.mRedemptionHeaderCost = Utils.findRequiredViewAsType(source, R.id.redemption_header_payment_cost, "field 'mRedemptionHeaderCost'", TextView.class);
    target.mRedemptionHeaderTransactionCount = Utils.findRequiredViewAsType(source, R.id.redemption_header_transaction_count, "field 'mRedemptionHeaderTransactionCount'", TextView.class);
    target.mRedemptionHeaderDescription = Utils.findRequiredViewAsType(source, R.id.redemption_header_description, "field 'mRedemptionHeaderDescription'", TextView.class);
    target.mRedemptionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.transaction_redemption_title, "field 'mRedemptionHeaderTitle'", TextView.class);
    // Uses findRequiredView without a cast to match the View field, so only the id's presence is
    // enforced.
    target.mLayoutRedemptionListHeader = Utils.findRequiredView(source, R.id.layout_redemption_list_header, "field 'mLayoutRedemptionListHeader'");
  }

  @Override
  public void unbind() {
    RedemptionHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind() again throws IllegalStateException
    // at the check above.
    this.target = null;

    target.mRedemptionHeaderCost = null;
    target.mRedemptionHeaderTransactionCount = null;
    target.mRedemptionHeaderDescription = null;
    target.mRedemptionHeaderTitle = null;
    target.mLayoutRedemptionListHeader = null;
  }
}
