/*
 * Binds and releases the single TextView of a PreviousRedemption. The constructor looks it up in
 * the source view and throws, naming the field, if it is absent or not a TextView. unbind() clears
 * target and then the field, so a second unbind() throws IllegalStateException.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class PreviousRedemption_ViewBinding implements Unbinder {
  private PreviousRedemption target;

  public PreviousRedemption_ViewBinding(PreviousRedemption target, View source) {
    this.target = target;

    target.mPreviousRedemptionText = Utils.findRequiredViewAsType(source, R.id.previous_redemption_header, "field 'mPreviousRedemptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviousRedemption target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviousRedemptionText = null;
  }
}
