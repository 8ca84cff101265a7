/*
 * Holds the views of one redemption row for a RecyclerView. The constructor binds eight child
 * views by id through ButterKnife, and a getter returns each one so an adapter can fill in the
 * cost, tracking number, payer phone and its prefix label, time, date, image and amount label. The
 * holder keeps no other state.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class RedemptionItemList extends RecyclerView.ViewHolder {

    @BindView(R.id.redemption_payment_cost)
    TextView mRedemptionItemListCost;
    @BindView(R.id.redemption_payment_track_no)
    TextView mRedemptionItemListTrack_no;
    @BindView(R.id.redempton_payer_phone_number)
    TextView mRedemptionItemListPhone;
    @BindView(R.id.redemption_list_payment_time)
    TextView mRedemptionItemListTime;
    @BindView(R.id.redemption_list_payment_date)
    TextView mRedemptionItemListDate;
    @BindView(R.id.list_item_image)
    ImageView mRedemptionItemImage;
    @BindView(R.id.txt_tooman_amount)
    TextView mTxtTooman;
    @BindView(R.id.payer_phone_number_pre)
    TextView mPayerPhoneNumberPre;


    public RedemptionItemList(View view) {
        super(view);
        // This fills every @BindView field from the row view, so each field is null until the
        // super call has set itemView and this bind has run. A required id that is missing, or a
        // view of the wrong type, fails here when the holder is created, not later when the
        // adapter fills the row.
        ButterKnife.bind(this, view);
    }

    public TextView getRedemptionItemListDate() {
        return mRedemptionItemListDate;
    }

    public TextView getRedemptionItemListCost() {
        return mRedemptionItemListCost;
    }

    public TextView getRedemptionItemListTrack_no() {
        return mRedemptionItemListTrack_no;
    }

    public TextView getRedemptionItemListPhone() {
        return mRedemptionItemListPhone;
    }

    public TextView getRedemptionItemListTime() {
        return mRedemptionItemListTime;
    }

    public ImageView getRedemptionItemImage() {
        return mRedemptionItemImage;
    }

    public TextView getTxtTooman() {
        return mTxtTooman;
    }

    public TextView getPayerPhoneNumberPre() {
        return mPayerPhoneNumberPre;
    }
}
