/*
 * Assigns the holder's eight view fields by looking up each id in the source view and checking its
 * type. unbind sets them back to null. The target field also records state: unbind sets it to null
 * first, so a second call throws. The fields have no access modifier, so only code in this package
 * can assign them directly.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class RedemptionItemList_ViewBinding implements Unbinder {
    private RedemptionItemList target;

    public RedemptionItemList_ViewBinding(RedemptionItemList target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is absent or the view is not of the
        // requested class. The quoted text names the field in that exception message. The lookups
        // can run in any order because each one is independent.
        target.mRedemptionItemListCost = Utils.findRequiredViewAsType(source, R.id.redemption_payment_cost, "field 'mRedemptionItemListCost'", TextView.class);
        target.mPayerPhoneNumberPre = Utils.findRequiredViewAsType(source, R.id.payer_phone_number_pre, "field 'mPayerPhoneNumberPre'", TextView.class);
        target.mRedemptionItemListTrack_no = Utils.findRequiredViewAsType(source, R.id.redemption_payment_track_no, "field 'mRedemptionItemListTrack_no'", TextView.class);
        target.mRedemptionItemListPhone = Utils.findRequiredViewAsType(source, R.id.redempton_payer_phone_number, "field 'mRedemptionItemListPhone'", TextView.class);
        target.mRedemptionItemListTime = Utils.findRequiredViewAsType(source, R.id.redemption_list_payment_time, "field 'mRedemptionItemListTime'", TextView.class);
        target.mRedemptionItemListDate = Utils.findRequiredViewAsType(source, R.id.redemption_list_payment_date, "field 'mRedemptionItemListDate'", TextView.class);
        target.mRedemptionItemImage = Utils.findRequiredViewAsType(source, R.id.list_item_image, "field 'mRedemptionItemImage'", ImageView.class);
        target.mTxtTooman = Utils.findRequiredViewAsType(source, R.id.txt_tooman_amount, "field 'mTxtTooman'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is set to null. This lets the rest of
        // the method clear the holder's fields after the binding is already marked as cleared.
        RedemptionItemList target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the holder's getters return null, so a holder must not be filled after
        // it has been unbound.
        target.mRedemptionItemListCost = null;
        target.mPayerPhoneNumberPre = null;
        target.mRedemptionItemListTrack_no = null;
        target.mRedemptionItemListPhone = null;
        target.mRedemptionItemListTime = null;
        target.mRedemptionItemListDate = null;
        target.mRedemptionItemImage = null;
        target.mTxtTooman = null;
    }
}
