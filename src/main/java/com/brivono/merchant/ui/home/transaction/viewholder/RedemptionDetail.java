/*
 * Holds a detail row with two date/time pairs and a description, all TextViews bound by
 * ButterKnife in the constructor and returned by getters. HeaderViewHolder binds these same five
 * ids plus count, total, condition and track-number views. So any layout that satisfies
 * HeaderViewHolder also satisfies this holder.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class RedemptionDetail extends RecyclerView.ViewHolder {

    @BindView(R.id.redemption_detail_date)
    TextView mRedemptionDetailDate;
    @BindView(R.id.redemption_detail_time)
    TextView mRedemptionDetailTime;
    /**
     * The second date/time pair has its own ids, separate from the first pair, so the layout needs
     * all four views even if only one pair is shown.
     */
    @BindView(R.id.redemption_detail_2_date)
    TextView mRedemptionDetail2Date;
    @BindView(R.id.redemption_detail_2_time)
    TextView mRedemptionDetail2Time;

    @BindView(R.id.transactions_redemption_list_description)
    TextView mRedemptionDetailDescription;

    public RedemptionDetail(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getRedemptionDetailDate() {
        return mRedemptionDetailDate;
    }

    public TextView getRedemptionDetailTime() {
        return mRedemptionDetailTime;
    }

    public TextView getRedemptionDetail2Date() {
        return mRedemptionDetail2Date;
    }

    public TextView getRedemptionDetail2Time() {
        return mRedemptionDetail2Time;
    }

    public TextView getRedemptionDetailDescription() {
        return mRedemptionDetailDescription;
    }
}
