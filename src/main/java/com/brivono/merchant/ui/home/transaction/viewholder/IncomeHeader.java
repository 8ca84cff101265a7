/*
 * Holds a header row with four TextViews: title, transaction count, cost and description.
 * ButterKnife binds them in the constructor and the getters return them for the caller to fill. If
 * the layout lacks any of the four ids, construction throws.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class IncomeHeader extends RecyclerView.ViewHolder {

    /**
     * The title uses payment_title, an id without the income_header prefix that the other three
     * share, so the layout must provide it under exactly that name.
     */
    @BindView(R.id.payment_title)
    TextView mIncomeHeaderTitle;
    @BindView(R.id.income_header_payment_transaction_count)
    TextView mIncomeHeaderTransactionCount;
    @BindView(R.id.income_header_payment_cost)
    TextView mIncomeHeaderCost;
    @BindView(R.id.income_header_description)
    TextView mIncomeHeaderDescription;

    public IncomeHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public TextView getIncomeHeaderCost() {
        return mIncomeHeaderCost;
    }

    public TextView getIncomeHeaderDescription() {
        return mIncomeHeaderDescription;
    }

    public TextView getIncomeHeaderTransactionCount() {
        return mIncomeHeaderTransactionCount;
    }

    public TextView getIncomeHeaderTitle() {
        return mIncomeHeaderTitle;
    }
}
