/*
 * Holds a header row with four TextViews (title, transaction count, cost and description) and a
 * plain View container. ButterKnife binds all five in the constructor, and the getters return the
 * text views for the caller to fill. If any id is missing, construction throws.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class RedemptionHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.transaction_redemption_title)
    TextView mRedemptionHeaderTitle;
    @BindView(R.id.redemption_header_transaction_count)
    TextView mRedemptionHeaderTransactionCount;
    @BindView(R.id.redemption_header_payment_cost)
    TextView mRedemptionHeaderCost;
    @BindView(R.id.redemption_header_description)
    TextView mRedemptionHeaderDescription;
    /**
     * Typed as a plain View, so the layout may use any view type for this id; its binder checks
     * only that the id is present.
     */
    @BindView(R.id.layout_redemption_list_header)
    View mLayoutRedemptionListHeader;

    public RedemptionHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public TextView getRedemptionHeaderCost() {
        return mRedemptionHeaderCost;
    }

    public TextView getRedemptionHeaderTransactionCount() {
        return mRedemptionHeaderTransactionCount;
    }

    public TextView getRedemptionHeaderDescription() {
        return mRedemptionHeaderDescription;
    }

    public TextView getRedemptionHeaderTitle() {
        return mRedemptionHeaderTitle;
    }
}
