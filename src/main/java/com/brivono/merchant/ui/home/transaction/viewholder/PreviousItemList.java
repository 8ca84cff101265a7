/*
 * Holds one row of a list of earlier records. The constructor has ButterKnife bind four TextViews,
 * two ImageViews and a plain View container, and the getters return them for the caller to fill or
 * show. Every id must exist in the row layout with a compatible type, or construction throws.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class PreviousItemList extends RecyclerView.ViewHolder {

    @BindView(R.id.payment_cost)
    TextView mPreviousItemListCost;
    @BindView(R.id.payment_transaction_count)
    TextView mPreviousItemListTrackCount;
    @BindView(R.id.condition)
    TextView mCondition;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.list_item_image_check)
    ImageView mPreviousItemImageCheck;
    @BindView(R.id.arrow_left_image)
    ImageView mPreviousItemImageArrowLeft;
    /**
     * Declared as a plain View, so any view type with this id is accepted. The binder looks it up
     * without a cast.
     */
    @BindView(R.id.layout_previouse_redemption)
    View mLayoutPreviouseRedemption;

    public PreviousItemList(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getPreviousItemListCost() {
        return mPreviousItemListCost;
    }

    public TextView getPreviousItemListTrackCount() {
        return mPreviousItemListTrackCount;
    }

    public TextView getDate() {
        return mDate;
    }

    public ImageView getPreviousItemImageCheck() {
        return mPreviousItemImageCheck;
    }

    public ImageView getPreviousItemImageArrowLeft() {
        return mPreviousItemImageArrowLeft;
    }

    public View getLayoutPreviouseRedemption() {
        return mLayoutPreviouseRedemption;
    }
}
