/*
 * Looks up the views of a HeaderViewHolder and later releases them. The constructor finds each id
 * in the source view, casts it to TextView and writes it into the holder's field. unbind() sets
 * every field back to null. The holder is kept in target between the two calls, and unbind() may
 * run only once.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until the first unbind(); null afterwards means the
   * bindings have been released.
   */
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is absent or the view has the wrong type, and the error
    // message carries the quoted field description. A half-bound holder is therefore never left
    // behind.
    target.mRedemptionDetailDate = Utils.findRequiredViewAsType(source, R.id.redemption_detail_date, "field 'mRedemptionDetailDate'", TextView.class);
    target.mRedemptionDetailTime = Utils.findRequiredViewAsType(source, R.id.redemption_detail_time, "field 'mRedemptionDetailTime'", TextView.class);
    target.mRedemptionDetail2Date = Utils.findRequiredViewAsType(source, R.id.redemption_detail_2_date, "field 'mRedemptionDetail2Date'", TextView.class);
    target.mRedemptionDetail2Time = Utils.findRequiredViewAsType(source, R.id.redemption_detail_2_time, "field 'mRedemptionDetail2Time'", TextView.class);
    target.mRedemptionDetailDescription = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_description, "field 'mRedemptionDetailDescription'", TextView.class);
    target.mTrackNumber = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_track_number, "field 'mTrackNumber'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_count, "field 'mCount'", TextView.class);
    target.mTotalAmount = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_total, "field 'mTotalAmount'", TextView.class);
    target.mCondition = Utils.findRequiredViewAsType(source, R.id.transactions_redemption_list_condition, "field 'mCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind() fail at the check above
    // rather than run again.
    this.target = null;

    target.mRedemptionDetailDate = null;
    target.mRedemptionDetailTime = null;
    target.mRedemptionDetail2Date = null;
    target.mRedemptionDetail2Time = null;
    target.mRedemptionDetailDescription = null;
    target.mTrackNumber = null;
    target.mCount = null;
    target.mTotalAmount = null;
    target.mCondition = null;
  }
}
