/*
 * Looks up the five TextViews of a RedemptionDetail and later releases them. The constructor
 * assigns each field from the source view. unbind() clears target and nulls the fields, and it may
 * run only once.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class RedemptionDetail_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and the first unbind(); null afterwards tells unbind()
   * the work is already done.
   */
  private RedemptionDetail target;

  public RedemptionDetail_ViewBinding(RedemptionDetail target, View source) {
    this.target = target;

    // Lookups stop at the first missing or non-TextView id with an error naming the quoted field,
    // so no partly filled holder is returned.
    target.mRedemptionDetailDate = Utils.findRequiredViewAsType(source, R.id.redemption_detail_date, "field 'mRedemptionDetailDate'", TextView.class);
    target.mRedemptionDetailTime = Utils.findRequiredViewAsType(source, R.id.redemption_detail_time, "field 'mRedemptionDetailTime'", TextView.class);
    target.mRedemptionDetail2Date = Utils.findRequiredViewAsType(source, R.id.redemption_detail_2_date, "field 'mRedemptionDetail2Date'", TextView.class);
    target.mRedemptionDetail2Time = Utils.findRequiredViewAsType(source, R.id.redemption_detail_2_time, "field 'mRedemptionDetail2Time'", TextView.class);
    target.mRedemptionDetailDescription = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_description, "field 'mRedemptionDetailDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    RedemptionDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() fail at the check above.
    this.target = null;

    target.mRedemptionDetailDate = null;
    target.mRedemptionDetailTime = null;
    target.mRedemptionDetail2Date = null;
    target.mRedemptionDetail2Time = null;
    target.mRedemptionDetailDescription = null;
  }
}
