/*
 * Holds a list row with one TextView. ButterKnife binds it in the constructor and
 * getPreviousRedemptionText() returns it so callers can set its text. The layout must contain the
 * id.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class PreviousRedemption extends RecyclerView.ViewHolder {

    @BindView(R.id.previous_redemption_header)
    TextView mPreviousRedemptionText;

    public PreviousRedemption(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getPreviousRedemptionText() {
        return mPreviousRedemptionText;
    }
}
