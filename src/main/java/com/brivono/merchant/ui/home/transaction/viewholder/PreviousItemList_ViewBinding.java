/*
 * Looks up and later releases the seven views of a PreviousItemList. The constructor assigns each
 * field from the source view, casting the labels to TextView and the images to ImageView; unbind()
 * then nulls them all. The holder is kept in target between the two calls, and unbind() may run
 * only once.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class PreviousItemList_ViewBinding implements Unbinder {
  /**
   * Non-null from construction to the first unbind(); unbind() uses its null state to reject a
   * second call.
   */
  private PreviousItemList target;

  public PreviousItemList_ViewBinding(PreviousItemList target, View source) {
    this.target = target;

    // Each lookup throws at once on a missing id or wrong view type, naming the quoted field, so
    // binding either sets every field or none is handed back.
    target.mPreviousItemListCost = Utils.findRequiredViewAsType(source, R.id.payment_cost, "field 'mPreviousItemListCost'", TextView.class);
    target.mPreviousItemListTrackCount = Utils.findRequiredViewAsType(source, R.id.payment_transaction_count, "field 'mPreviousItemListTrackCount'", TextView.class);
    target.mCondition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'mCondition'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.mPreviousItemImageCheck = Utils.findRequiredViewAsType(source, R.id.list_item_image_check, "field 'mPreviousItemImageCheck'", ImageView.class);
    target.mPreviousItemImageArrowLeft = Utils.findRequiredViewAsType(source, R.id.arrow_left_image, "field 'mPreviousItemImageArrowLeft'", ImageView.class);
    // No type is requested here, matching the View field, so only the presence of the id is
    // checked.
    target.mLayoutPreviouseRedemption = Utils.findRequiredView(source, R.id.layout_previouse_redemption, "field 'mLayoutPreviouseRedemption'");
  }

  @Override
  public void unbind() {
    PreviousItemList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which makes a repeated unbind() throw at the check
    // above.
    this.target = null;

    target.mPreviousItemListCost = null;
    target.mPreviousItemListTrackCount = null;
    target.mCondition = null;
    target.mDate = null;
    target.mPreviousItemImageCheck = null;
    target.mPreviousItemImageArrowLeft = null;
    target.mLayoutPreviouseRedemption = null;
  }
}
