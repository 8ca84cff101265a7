/*
 * Holds one payment row: the constructor has ButterKnife bind seven TextViews and one ImageView,
 * and the getters return them for filling. The eight ids are the same ones ItemListViewHolder
 * binds, so a row layout that works for one holder works for the other. Every id must be present
 * and of the declared type, or construction throws.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;

public class IncomeItemList extends RecyclerView.ViewHolder {

    @BindView(R.id.payment_cost)
    TextView mIncomeItemCost;
    @BindView(R.id.payment_track_no)
    TextView mIncomeItemPaymentTrackno;
    @BindView(R.id.payer_phone_number)
    TextView mIncomeItemPayerPhone;
    /**
     * Bound to the id next to the phone number's own id, and exposed through getIncomePreNumber().
     */
    @BindView(R.id.payer_phone_number_pre)
    TextView mIncomePreNumber;
    @BindView(R.id.payment_time)
    TextView mIncomeItemPaymentTime;
    @BindView(R.id.payment_date)
    TextView mPaymentDate;
    /**
     * The only image in the row. Its lookup requests ImageView, so a TextView or other view under
     * this id fails binding.
     */
    @BindView(R.id.income_list_item_image)
    ImageView mIncomeItemImage;
    @BindView(R.id.txt_tooman_amount)
    TextView mTxtTooman;

    public IncomeItemList(View itemView) {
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

    public TextView getPaymentDate() {
        return mPaymentDate;
    }

    public TextView getIncomePreNumber() {
        return mIncomePreNumber;
    }
}
