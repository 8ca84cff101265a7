/*
 * Holds one payment row of a RecyclerView list. The constructor has ButterKnife bind eight views
 * (seven TextViews and one ImageView), and the getters return them so other code can fill the row.
 * Every listed id must exist in the row layout, or construction throws. The ids are the same as
 * those used by IncomeItemList, so a layout that satisfies one holder satisfies the other.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class ItemListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.payment_cost)
    TextView mIncomeItemCost;
    @BindView(R.id.payment_track_no)
    TextView mIncomeItemPaymentTrackno;
    @BindView(R.id.payer_phone_number)
    TextView mIncomeItemPayerPhone;
    /**
     * Bound to its own id, separate from the payer phone number view, and returned by
     * getPayerPhonePre().
     */
    @BindView(R.id.payer_phone_number_pre)
    TextView mPayerPhonePre;
    @BindView(R.id.payment_time)
    TextView mIncomeItemPaymentTime;
    @BindView(R.id.payment_date)
    TextView mPaymentDate;
    /**
     * This is the only non-text view in the row. Its lookup asks for an ImageView, so the id must
     * name an ImageView in the layout.
     */
    @BindView(R.id.income_list_item_image)
    ImageView mIncomeItemImage;
    @BindView(R.id.txt_tooman_amount)
    TextView mTxtTooman;

    public ItemListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getIncomeItemCost() {
        return mIncomeItemCost;
    }

    public TextView getIncomeItemPaymentTrackno() {
        return mIncomeItemPaymentTrackno;
    }

    public TextView getIncomeItemPayerPhone() {
        return mIncomeItemPayerPhone;
    }

    public TextView getIncomeItemPaymentTime() {
        return mIncomeItemPaymentTime;
    }

    public ImageView getIncomeItemImage() {
        return mIncomeItemImage;
    }

    public TextView getTxtTooman() {
        return mTxtTooman;
    }

    public TextView getPayerPhonePre() {
        return mPayerPhonePre;
    }

    public TextView getPaymentDate() {
        return mPaymentDate;
    }
}
