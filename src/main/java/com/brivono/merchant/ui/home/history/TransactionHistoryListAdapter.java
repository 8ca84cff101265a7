/*
 * Shows transactions as RecyclerView rows. For each position, onBindViewHolder parses the creation
 * timestamp and prints its time of day and Persian calendar date. It also fills in the amount,
 * tracking number, optional payer phone and description, and picks an icon by transaction type.
 * The adapter keeps the caller's list by reference; addTransactions and clearTransactions change
 * that list in place and then redraw every row. getDateString and isNewDate work on the date parts
 * of neighbouring rows.
 */
package com.brivono.merchant.ui.home.history;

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
import com.brivono.common.util.DateUtils;
import com.brivono.common.util.StringUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.data.transaction.TransactionType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionHistoryListAdapter extends RecyclerView.Adapter<TransactionHistoryListAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * The list passed to the constructor; if it is null, getItemCount reports zero.
     */
    private List<Transaction> transactions;
    /**
     * Replaced by a new formatter on every bind.
     */
    private SimpleDateFormat dateFormat;


    public TransactionHistoryListAdapter(Context context, List<Transaction> transactions) {
        this.transactions = transactions;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public TransactionHistoryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contractView = inflater.inflate(R.layout.transactions_list_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(contractView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Transaction transaction = transactions.get(position);

        // Expects timestamps with milliseconds and a numeric zone offset such as +0000.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // If parsing fails, the row shows the current time, because date starts as now and the
        // exception is swallowed.
        Date date = new Date();

        try {
            date = dateFormat.parse(transaction.getCreateDate());
        } catch (ParseException ignored) {
        }
        int hour = date.getHours();
        int minute = date.getMinutes();
        int second = date.getSeconds();
        // Each part is zero-padded with English digits, so 9, 5 and 7 show as 09:05:07; the hour,
        // minute and second are read in the device's default time zone.
        holder.paymentTime.setText(
                String.format(Locale.ENGLISH, "%02d", hour) + ":" +
                        String.format(Locale.ENGLISH, "%02d", minute) + ":" +
                        String.format(Locale.ENGLISH, "%02d", second)
        );
        // The same instant is converted to the Persian calendar for the date label.
        PersianCalendar caa = new PersianCalendar();
        caa.setTimeInMillis(date.getTime());

        // The formatted amount is followed by a fixed currency label.
        holder.cost.setText(StringUtils.formatAmount(transaction.getAmount()) + " تومان");
        holder.eventDate.setText(caa.getFormattedDate());
        // Appending an empty string turns the track number into text, whatever its type.
        holder.paymentTrackNo.setText(transaction.getTrackNumber() + "");
        // A missing phone number hides both the number and its title.
        if (!CommonUtils.isEmpty(transaction.getPhoneNumber()))
            holder.payerPhoneNumber.setText(transaction.getPhoneNumber());
        else {
            holder.payerPhoneNumber.setVisibility(View.GONE);
            holder.payerPhoneNumberTitle.setVisibility(View.GONE);
        }
        holder.paymentType.setText(transaction.getDescription());

        // Only withdrawals get ic_transaction_de; any other type, null included, gets
        // ic_transaction_in.
        if (TransactionType.WITHDRAWAL.equals(transaction.getTransactionType()))
            holder.transactionImage.setImageResource(R.drawable.ic_transaction_de);
        else
            holder.transactionImage.setImageResource(R.drawable.ic_transaction_in);

    }

    @Override
    public int getItemCount() {
        return  transactions == null ? 0 : transactions.size();
    }

    public void addTransactions(List<Transaction> transactions) {
        // Appends to the shared list and redraws all rows, not just the new range.
        this.transactions.addAll(transactions);
        notifyDataSetChanged();
    }

    public void clearTransactions() {
        this.transactions.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the date part of this row's creation timestamp, as DateUtils extracts it.
     */
    public String getDateString(int position) {
        return DateUtils.getDatePart(transactions.get(position).getCreateDate());
    }

    public boolean isNewDate(int position) {
        // True for the first row, and otherwise only when this row's date part differs from the
        // previous row's; two neighbouring rows with equal date parts give false for the second.
        return position == 0 || !DateUtils.getDatePart(transactions.get(position).getCreateDate()).equals(DateUtils.getDatePart(transactions.get(position - 1).getCreateDate()));
    }

    // Each position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // As a result, a holder is only reused for the same position, never for another row.
        return position;
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor sets the annotated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_cost)
        TextView cost;

        @BindView(R.id.payment_date)
        TextView eventDate;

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

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
