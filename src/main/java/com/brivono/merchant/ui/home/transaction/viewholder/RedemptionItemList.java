package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * View holder for one redemption row. Its fields are package-private so
 * RedemptionItemList_ViewBinding can assign them. After that binding's unbind they are null again,
 * so the getters below return null.
 */
public class RedemptionItemList extends RecyclerView.x {

    @BindView
    TextView mRedemptionItemListCost;
    @BindView
    TextView mRedemptionItemListTrack_no;
    @BindView
    TextView mRedemptionItemListPhone;
    @BindView
    TextView mRedemptionItemListTime;
    @BindView
    TextView mRedemptionItemListDate;
    @BindView
    ImageView mRedemptionItemImage;
    @BindView
    TextView mTxtTooman;
    @BindView
    TextView mPayerPhoneNumberPre;


    /**
     * The binding for this holder is made from the item view passed in here, before any getter is
     * used.
     */
    public RedemptionItemList(View view) {
        super(view);
        ButterKnife.a(this, view);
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

    /**
     * Returns the view bound to payer_phone_number_pre. It is separate from the payer phone view
     * returned by getRedemptionItemListPhone.
     */
    public TextView getPayerPhoneNumberPre() {
        return mPayerPhoneNumberPre;
    }
}
