/*
 * Shows a flat list that mixes date rows and payment rows in one RecyclerView. Each item reports
 * its own view type. onCreateViewHolder inflates date_layout or general_layout for that type, and
 * onBindViewHolder casts the item and holder to the matching pair before filling them. The list is
 * held by reference, and getItemCount treats null as empty.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.TransactionType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GroupedListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as is, not copied, so later changes to it must be followed by the
     * adapter's notify calls.
     */
    private List<GroupedListItem> items;

    public GroupedListRecyclerAdapter(List<GroupedListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Only VIEW_TYPE_DATE and VIEW_TYPE_PAYMENT get a holder in onCreateViewHolder.
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        switch (viewType) {
            case GroupedListItem.VIEW_TYPE_DATE:
                View dateView = inflater.inflate(R.layout.date_layout, parent, false);
                vh = new DateViewHolder(dateView);
                break;
            case GroupedListItem.VIEW_TYPE_PAYMENT:
                View paymentView = inflater.inflate(R.layout.general_layout, parent, false);
                vh = new GeneralViewHolder(paymentView);
                break;
            default:
                vh = null;
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        DateListItem dateItem;
        PaymentListItem paymentItem;
        DateViewHolder dateVh;
        GeneralViewHolder paymentVh;

        // The holder's type is the one getItemViewType returned for this position, so the casts
        // below match the item class.
        switch (holder.getItemViewType()) {
            case GroupedListItem.VIEW_TYPE_DATE:
                dateItem = (DateListItem) items.get(position);
                dateVh = (DateViewHolder) holder;
                // Date rows keep their text view hidden and bind nothing else.
                dateVh.eventDate.setVisibility(View.GONE);
                break;
            case GroupedListItem.VIEW_TYPE_PAYMENT:
                paymentItem = (PaymentListItem) items.get(position);
                paymentVh = (GeneralViewHolder) holder;

                // Expects the creation timestamp with millis and a numeric zone offset such as
                // +0330.
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                // If parsing fails, dt keeps the current time, so the row then shows the moment of
                // binding.
                Date dt = new Date();
                try {
                    dt = simpleDateFormat.parse(paymentItem.getPayment().getCreateDate());
                } catch (ParseException e) {

                }
                int hours, min, sec;
                hours = dt.getHours();
                min = dt.getMinutes();
                sec = dt.getSeconds();
                // Each part is zero padded with English digits regardless of the device locale.
                // Example: 9, 5, 7 gives "09:05:07". The hours come from the device's default time
                // zone.
                paymentVh.paymentTime.setText(String.format(Locale.ENGLISH,"%02d", hours) + ":" + String.format(Locale.ENGLISH,"%02d", min) + ":" + String.format(Locale.ENGLISH,"%02d", sec));

                // The amount is formatted by StringUtils and followed by a fixed currency word.
                paymentVh.cost.setText(StringUtils.formatAmount(paymentItem.getPayment().getAmount()) + " تومان");
                paymentVh.paymentTrackNo.setText("" + paymentItem.getPayment().getTrackNumber());
                paymentVh.paymentType.setText("" + paymentItem.getPayment().getDescription());
                paymentVh.payerPhoneNumber.setText(paymentItem.getPayment().getPhoneNumber());

                // A missing or empty phone number is shown as "-".
                if (CommonUtils.isEmpty(paymentItem.getPayment().getPhoneNumber()))
                    paymentVh.payerPhoneNumber.setText("-");

                paymentVh.paymentType.setText(paymentItem.getPayment().getDescription());
                // Only WITHDRAWAL gets the outgoing icon; every other transaction type shows the
                // incoming one.
                if (TransactionType.WITHDRAWAL.equals(paymentItem.getPayment().getTransactionType())) {
                    paymentVh.transactionImage.setImageResource(R.drawable.ic_transaction_de);
                } else {
                    paymentVh.transactionImage.setImageResource(R.drawable.ic_transaction_in);
                }

                break;

        }


    }


    @Override
    public int getItemCount() {
        return (items != null ? items.size() : 0);
    }

    /**
     * Its views are filled by ButterKnife through
     * GroupedListRecyclerAdapter$GeneralViewHolder_ViewBinding when the holder is built.
     */
    class GeneralViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_cost)
        TextView cost;
        @BindView(R.id.payment_type)
        TextView paymentType;
        @BindView(R.id.payment_time)
        TextView paymentTime;
        @BindView(R.id.payment_track_no)
        TextView paymentTrackNo;
        @BindView(R.id.payer_phone_number)
        TextView payerPhoneNumber;
        @BindView(R.id.payer_phone_number_title)
        TextView payerPhoneNumberTitle;

        @BindView(R.id.driver_image)
        ImageView transactionImage;


        public GeneralViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_date)
        TextView eventDate;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
