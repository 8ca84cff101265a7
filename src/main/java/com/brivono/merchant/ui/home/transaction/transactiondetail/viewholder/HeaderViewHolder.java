/*
 * Holds the views of a header row in a RecyclerView list. The constructor has ButterKnife fill
 * every annotated TextView field from the row's layout, and the getters return those same views so
 * other code can set their text. ButterKnife.bind runs HeaderViewHolder_ViewBinding, which assigns
 * the fields directly, so the fields stay package-private. Any getter called before binding would
 * return null.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.transactions_redemption_list_count)
    TextView mCount;
    @BindView(R.id.transactions_redemption_list_total)
    TextView mTotalAmount;

    @BindView(R.id.transactions_redemption_list_condition)
    TextView mCondition;

    @BindView(R.id.transactions_redemption_list_track_number)
    TextView mTrackNumber;

    /**
     * The two date/time pairs each use their own ids, so the layout must contain all four views; a
     * missing one makes binding fail.
     */
    @BindView(R.id.redemption_detail_date)
    TextView mRedemptionDetailDate;
    @BindView(R.id.redemption_detail_time)
    TextView mRedemptionDetailTime;
    @BindView(R.id.redemption_detail_2_date)
    TextView mRedemptionDetail2Date;
    @BindView(R.id.redemption_detail_2_time)
    TextView mRedemptionDetail2Time;

    @BindView(R.id.transactions_redemption_list_description)
    TextView mRedemptionDetailDescription;


    public HeaderViewHolder(View itemView) {
        super(itemView);
        // Binding once per holder lets a recycled row reuse views it has already found instead of
        // searching the layout on every bind.
        ButterKnife.bind(this, itemView);
    }

    public TextView getCount() {
        return mCount;
    }

    public TextView getTotalAmount() {
        return mTotalAmount;
    }

    public TextView getCondition() {
        return mCondition;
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

    public TextView getTrackNumber() {
        return mTrackNumber;
    }
}
