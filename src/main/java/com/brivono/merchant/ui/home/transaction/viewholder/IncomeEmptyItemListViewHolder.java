/*
 * Holds a list row with a single TextView. ButterKnife looks it up in the constructor and
 * getIncomeItemEmptyTxt() returns it so callers can set its text. The layout must contain that id,
 * or construction throws.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class IncomeEmptyItemListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.transaction_income_empty_item_text)
    TextView mIncomeItemEmptyTxt;

    public IncomeEmptyItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getIncomeItemEmptyTxt() {
        return mIncomeItemEmptyTxt;
    }
}
