/*
 * Turns a mixed list of settlement-report models into RecyclerView rows for new income, the
 * pending settlement and earlier settlements. getItemViewType maps each model's class to a
 * view-type constant, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder switches on the holder's type and calls the one bind method that casts the
 * model and fills the views. Timestamps are parsed with a shared SimpleDateFormat field and shown
 * as Persian calendar dates. The list passed to the constructor is kept by reference, and
 * replaceItems and appendItems change it in place before redrawing every row.
 */
package com.brivono.merchant.ui.home.transaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivono.common.util.StringUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.data.settlement.report.DetailedRecord;
import com.brivono.merchant.data.settlement.report.FlaggedItem;
import com.brivono.merchant.data.settlement.report.ItemEntry;
import com.brivono.merchant.data.settlement.report.ParcelableItem;
import com.brivono.merchant.data.settlement.report.ParcelableRecord;
import com.brivono.merchant.data.settlement.report.PendingDetailRow;
import com.brivono.merchant.data.settlement.report.RecordEntry;
import com.brivono.merchant.data.settlement.report.ReportDetail;
import com.brivono.merchant.data.settlement.report.ReportSummary;
import com.brivono.merchant.data.settlement.report.SummaryReport;
import com.brivono.merchant.data.transaction.TransactionType;
import com.brivono.merchant.ui.home.transaction.transactiondetail.TransactionDetailActivity;
import com.brivono.merchant.ui.home.transaction.viewholder.IncomeEmptyItemListViewHolder;
import com.brivono.merchant.ui.home.transaction.viewholder.IncomeHeader;
import com.brivono.merchant.ui.home.transaction.viewholder.IncomeItemList;
import com.brivono.merchant.ui.home.transaction.viewholder.PreviousItemList;
import com.brivono.merchant.ui.home.transaction.viewholder.PreviousRedemption;
import com.brivono.merchant.ui.home.transaction.viewholder.RedemptionDetail;
import com.brivono.merchant.ui.home.transaction.viewholder.RedemptionHeader;
import com.brivono.merchant.ui.home.transaction.viewholder.RedemptionItemList;
import com.brivono.merchant.ui.home.transaction.viewholder.SecondaryItemViewHolder;
import com.brivono.merchant.ui.home.transaction.viewholder.SimpleItemViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An adapter to show income, pending settlement and previous settlement rows.
 *
 */
public class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and matched in both switch statements. Each must
     * stay distinct, because a holder created for one id is cast to that id's class when it is
     * bound.
     */
    public final int TYPE_INCOME_HEADER = 0;
    public final int TYPE_INCOME_ITEM = 1;
    public final int TYPE_INCOME_BOTTOM = 2;

    public final int TYPE_REDEMPTION_HEADER = 3;
    public final int TYPE_REDEMPTION_DETAIL = 4;
    public final int TYPE_REDEMPTION_ITEM = 5;
    public final int TYPE_REDEMPTION_BOTTOM = 6;

    public final int TYPE_PREVIOUS_REDEMPTION = 7;
    public final int TYPE_PREVIOUS_ITEM = 8;
    /**
     * TYPE_EMPTY is chosen for ReportSummary models, not for an empty list; a list with no items
     * simply has no rows.
     */
    public final int TYPE_EMPTY = 9;
    private final Context context;

    /**
     * Every bind method rebuilds this before parsing, so it only holds the pattern from the last
     * bind. SimpleDateFormat is not thread-safe, and all binds here run in RecyclerView's
     * main-thread callbacks.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Written by bindRedemptionHeader with the header's adapter position.
     */
    private int selectedPosition;
    private final LayoutInflater inflater;

    /**
     * The same list object the caller passed in. It may be null, which getItemCount treats as zero
     * rows.
     */
    private List<BaseModel> items;

    public TransactionAdapter(Context con, List<BaseModel> items) {
        this.context = con;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The first matching instanceof check wins, so if one model class extends another, the
        // subclass check must come first to get its own type.
        if (items.get(position) instanceof FlaggedItem) {
            return TYPE_INCOME_HEADER;
        }
        else if (items.get(position) instanceof RecordEntry) {
            return TYPE_INCOME_ITEM;
        }
        else if (items.get(position) instanceof ReportSummary) {
            // ReportSummary models are shown as the empty-income placeholder row.
            return  TYPE_EMPTY;
        } else if (items.get(position) instanceof ReportDetail) {
            return TYPE_INCOME_BOTTOM;
        } else if (items.get(position) instanceof ParcelableItem) {
            return TYPE_REDEMPTION_HEADER;
        } else if (items.get(position) instanceof PendingDetailRow) {
            return TYPE_REDEMPTION_DETAIL;
        }
        else if (items.get(position) instanceof ParcelableRecord) {
            return TYPE_REDEMPTION_ITEM;
        }
        else if (items.get(position) instanceof SummaryReport) {
            return TYPE_REDEMPTION_BOTTOM;
        }
        else if (items.get(position) instanceof ItemEntry) {
            return TYPE_PREVIOUS_REDEMPTION;
        }
        else if (items.get(position) instanceof DetailedRecord) {
            return TYPE_PREVIOUS_ITEM;
        }
        // Any other model, including a null entry, falls back to the income-header type.
        // bindIncomeHeader casts to FlaggedItem, so the list is expected to hold only the classes
        // checked above or null.
        return TYPE_INCOME_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Inflates with the parent's context so the row picks up the RecyclerView's theme.
        // attachToRoot is false because RecyclerView attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_INCOME_HEADER:
                View v1 = inflater.inflate(R.layout.transactions_income_header, parent, false);
                viewHolder = new IncomeHeader(v1);
                break;
            case TYPE_INCOME_ITEM:
                View v2 = inflater.inflate(R.layout.transactions_income_list_item, parent, false);
                viewHolder = new IncomeItemList(v2);
                break;
            case TYPE_INCOME_BOTTOM:
                View v3 = inflater.inflate(R.layout.transactions_incom_buttom, parent, false);
                // The bottom rows use plain holders whose bind methods are empty, so these layouts
                // show only their static content.
                viewHolder = new SimpleItemViewHolder(v3);
                break;
            case TYPE_REDEMPTION_HEADER:
                View v4 = inflater.inflate(R.layout.transactions_redemption_list_header, parent, false);
                viewHolder = new RedemptionHeader(v4);
                break;
            case TYPE_REDEMPTION_DETAIL:
                View v5 = inflater.inflate(R.layout.transactions_redemption_list_detail, parent, false);
                viewHolder = new RedemptionDetail(v5);
                break;
            case TYPE_REDEMPTION_ITEM:
                View v6 = inflater.inflate(R.layout.transactions_redemtion_list_item, parent, false);
                viewHolder = new RedemptionItemList(v6);
                break;
            case TYPE_REDEMPTION_BOTTOM:
                View v7 = inflater.inflate(R.layout.transactions_redemtion_list_bottom, parent, false);
                viewHolder = new SecondaryItemViewHolder(v7);
                break;
            case TYPE_PREVIOUS_REDEMPTION:
                View v8 = inflater.inflate(R.layout.transactions_previuse_redemtion, parent, false);
                viewHolder = new PreviousRedemption(v8);
                break;
            case TYPE_PREVIOUS_ITEM:
                View v9 = inflater.inflate(R.layout.transaction_previouse_redemtion_item_list, parent, false);
                viewHolder = new PreviousItemList(v9);
                break;
            case TYPE_EMPTY:
                View v10 = inflater.inflate(R.layout.transaction_income_empty_item_list, parent, false);
                viewHolder = new IncomeEmptyItemListViewHolder(v10);
                break;
            default:
                View v11 = inflater.inflate(R.layout.transactions_income_list_item, parent, false);
                viewHolder = new IncomeItemList(v11);
                break;


        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView stores the type from getItemViewType on the holder, so each cast below
        // matches the class created for that type in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case TYPE_INCOME_HEADER:
                bindIncomeHeader((IncomeHeader) holder,position);
                break;
            case TYPE_INCOME_ITEM:
                bindIncomeItem((IncomeItemList) holder,position);
                break;
            case TYPE_INCOME_BOTTOM:
                bindIncomeBottom((SimpleItemViewHolder) holder,position);
                break;
            case TYPE_REDEMPTION_HEADER:
                bindRedemptionHeader((RedemptionHeader) holder,position);
                break;
            case TYPE_REDEMPTION_DETAIL:
                bindRedemptionDetail((RedemptionDetail) holder,position);
                break;
            case TYPE_REDEMPTION_ITEM:
                bindRedemptionItem((RedemptionItemList) holder,position);
                break;
            case TYPE_REDEMPTION_BOTTOM:
                bindRedemptionBottom((SecondaryItemViewHolder) holder,position);
                break;
            case TYPE_PREVIOUS_REDEMPTION:
                bindPreviousRedemption((PreviousRedemption) holder,position);
                break;
            case TYPE_PREVIOUS_ITEM:
                bindPreviousItem((PreviousItemList) holder,position);
                break;
            case TYPE_EMPTY:
                bindEmptyItem((IncomeEmptyItemListViewHolder) holder,position);
                break;
            default:
                bindIncomeHeader((IncomeHeader) holder,position);
                break;

        }
    }

    private void bindEmptyItem(IncomeEmptyItemListViewHolder holder, int position) {
        // Sets only the fixed empty-list text from resources; the ReportSummary model itself is
        // not read.
        holder.getIncomeItemEmptyTxt().setText(R.string.income_empty_item);
    }

    /**
     * Binds one earlier settlement row by its settlement date. A null or unparsable settlement date
     * leaves the date as the current time.
     */
    private void bindPreviousItem(PreviousItemList holder, int position) {
        final DetailedRecord item = (DetailedRecord) items.get(position);
        // The amount goes through StringUtils.formatAmount and is followed by a space and the
        // fixed currency label.
        holder.getPreviousItemListCost().setText(StringUtils.formatAmount(item.getAmount()) + " " + "تومان");
        String dateText;
        // The pattern expects text with a literal T, three-digit milliseconds and a numeric zone
        // offset such as +0000. Text in any other shape throws ParseException, which is ignored.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date = new Date();
        try {
            if (item.getSettlementDate() != null) {
                date = dateFormat.parse(item.getSettlementDate());
            }
        } catch (ParseException e) {
        }
        // The Persian calendar is set from the parsed instant and gives the year, month name and
        // day, joined with spaces in that order.
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTimeInMillis(date.getTime());
        String month = calendar.getMonthName();
        int day = calendar.getDayOfMonth();
        int year = calendar.getYear();
        dateText = year + " " + month + " " + day;

        holder.getDate().setText(dateText);
        // The count, which convertSettlements sets from the settlement's transaction list size, is
        // shown in parentheses with a fixed label.
        holder.getPreviousItemListTrackCount().setText("(" + item.getCount() + " " + "تراکنش" + ")");
        holder.getPreviousItemImageCheck().setImageResource(R.drawable.ic_shape);
        holder.getPreviousItemImageArrowLeft().setImageResource(R.drawable.ic_left_gray);

        // A new listener is set on every bind, so a recycled row always opens the record it
        // currently shows. The final local item is what the anonymous class captures.
        holder.getLayoutPreviouseRedemption().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(context, TransactionDetailActivity.class);
                // The detail screen receives the whole DetailedRecord, including the transaction
                // list that convertSettlements set on it.
                i.putExtra("transaction_detail", item);
                context.startActivity(i);

            }
        });

    }

    private void bindPreviousRedemption(PreviousRedemption holder, int position) {
        // Section title row with fixed text; the model at this position is not read.
        holder.getPreviousRedemptionText().setText("تسویه های قبلی");
    }

    private void bindRedemptionItem(RedemptionItemList holder, int position) {
        final ParcelableRecord item = (ParcelableRecord) items.get(position);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date = new Date();
        try {
            // On ParseException the date keeps the current time, so a bad timestamp is shown as
            // now.
            date = dateFormat.parse(item.getCreateDate());
        } catch (ParseException e) {
        }

        // Hours and minutes come from deprecated Date getters, which use the device's default time
        // zone rather than the offset in the text.
        int hours = date.getHours();
        int minutes = date.getMinutes();
        int seconds = date.getSeconds();
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTimeInMillis(date.getTime());
        String month = calendar.getMonthName();
        int day = calendar.getDayOfMonth();
        int year = calendar.getYear();


        // Locale.ENGLISH keeps the digits ASCII on devices with a Persian locale; 9 hours and 5
        // minutes becomes 09:05.
        String time = String.format(Locale.ENGLISH, "%02d", hours) + ":" + String.format(Locale.ENGLISH, "%02d", minutes);
        // The trailing " - " separates the date from the time, which is shown in its own view.
        String dateText = year + " " + month + " " + day + " - ";
        holder.getRedemptionItemListCost().setText(StringUtils.formatAmount(item.getAmount()));
        holder.getRedemptionItemListPhone().setText(item.getPhoneNumber());
        holder.getRedemptionItemListTime().setText(time);
        holder.getRedemptionItemListDate().setText(dateText);
        holder.getPayerPhoneNumberPre().setText(item.getPhoneNumber());
        holder.getRedemptionItemListTrack_no().setText("#" + item.getTrackNumber());
        // Withdrawals get the outgoing icon and the alert color on the amount and currency label.
        // Every other type, including null, gets the income icon and dark text. Both branches set
        // all three values, so a recycled holder never keeps the previous row's colors.
        if(TransactionType.WITHDRAWAL.equals(item.getTransactionType())) {
            holder.getRedemptionItemImage().setImageResource(R.drawable.ic_merchant_out_transaction);
            holder.getRedemptionItemListCost().setTextColor(Color.parseColor("#ffff6b64"));
            holder.getTxtTooman().setTextColor(Color.parseColor("#ffff6b64"));
        }
        else {
            holder.getRedemptionItemImage().setImageResource(R.drawable.ic_merchant_income_transaction);
            holder.getRedemptionItemListCost().setTextColor(Color.parseColor("#ff000000"));
            holder.getTxtTooman().setTextColor(Color.parseColor("#ff545454"));
        }
    }

    /**
     * Static row with nothing to bind.
     */
    private void bindRedemptionBottom(SecondaryItemViewHolder holder, int position) {
    }

    private void bindRedemptionDetail(RedemptionDetail holder, int position) {
        final PendingDetailRow item = (PendingDetailRow) items.get(position);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date sdate = new Date();
        Date edate = new Date();
        // Both dates are parsed in one try block. If the start fails, the end is not parsed and
        // stays the current time; if only the end fails, the parsed start is kept.
        try {
            sdate = dateFormat.parse(item.getStartDate());
            edate = dateFormat.parse(item.getEndDate());
        } catch (ParseException e) {
        }

        int shour = sdate.getHours();
        int sminute = sdate.getMinutes();
        String stime = String.format(Locale.ENGLISH, "%02d", shour) + ":" + String.format(Locale.ENGLISH, "%02d", sminute);

        PersianCalendar calendar = new PersianCalendar();
        calendar.setTimeInMillis(sdate.getTime());
        String month = calendar.getMonthName();
        int day = calendar.getDayOfMonth();
        int year = calendar.getYear();
        String sDate = year + " " + month + " " + day;


        int ehour = edate.getHours();
        int eminute = edate.getMinutes();
        String etime = String.format(Locale.ENGLISH, "%02d", ehour) + ":" + String.format(Locale.ENGLISH, "%02d", eminute);

        new PersianCalendar();
        // The same calendar object is reset to the end instant, so the start values must be read
        // before this line.
        calendar.setTimeInMillis(edate.getTime());
        String emonth = calendar.getMonthName();
        int eday = calendar.getDayOfMonth();
        int eyear = calendar.getYear();
        String eDate = eyear + " " + emonth + " " + eday;

        // The end date and time fill the first pair of views, and the start fills the second pair.
        holder.getRedemptionDetailDate().setText(eDate);
        holder.getRedemptionDetailTime().setText(etime);

        holder.getRedemptionDetail2Date().setText(sDate);
        holder.getRedemptionDetail2Time().setText(stime);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date deadline = new Date();
        try {
            deadline = dateFormat.parse(item.getDeadline());
        } catch (ParseException e) {
        }
        // Only the deadline's hour is used, and it is not padded: 9 shows as 9 and 14 as 14 in the
        // description.
        int dateHour = deadline.getHours();
        int dateMinut = deadline.getMinutes();
        PersianCalendar cal = new PersianCalendar();
        cal.setTimeInMillis(deadline.getTime());
        String Month = calendar.getMonthName();
        int Day = calendar.getDayOfMonth();
        int Year = calendar.getYear();

        String descreption = " این تسویه تا ساعت "+dateHour+" انجام خواهد شد";

        holder.getRedemptionDetailDescription().setText(descreption);

    }

    private void bindRedemptionHeader(RedemptionHeader holder, int position) {
        // Stores the header's position; setSelectedPosition then writes the same value again.
        selectedPosition = position;
        setSelectedPosition(selectedPosition);
        final ParcelableItem item = (ParcelableItem) items.get(position);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date = new Date();
        try {
            date = dateFormat.parse(item.getDate());
        } catch (ParseException e) {
        }

        int hours = date.getHours();
        int minute = date.getMinutes();
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTimeInMillis(date.getTime());
        String month = calendar.getMonthName();
        int day = calendar.getDayOfMonth();
        int year = calendar.getYear();
        // Year, month and day, then the payout hour.
        String descreption = year+" "+month+" "+day+"- واریز تا ساعت "+hours;

        holder.getRedemptionHeaderTitle().setText("در صف تسویه");
        // The unit label is appended with no space here, unlike in the income header.
        holder.getRedemptionHeaderCost().setText(StringUtils.formatAmount(item.getAmount()) + "تومان");
        holder.getRedemptionHeaderDescription().setText(descreption);
        holder.getRedemptionHeaderTransactionCount().setText(item.getCount() + "تراکنش");

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private void bindIncomeHeader(IncomeHeader holder, final int position)
    {
        final FlaggedItem item = (FlaggedItem) items.get(position);

        // A null or flagged header shows resource placeholders for zero transactions and zero
        // amount, plus a fixed detail text, and no date is parsed. A null list entry reaches this
        // branch too, because it fails every instanceof check in getItemViewType.
        if (item == null || item.isFlagged()) {

            holder.getIncomeHeaderTitle().setText("درآمدهای جدید");
            holder.getIncomeHeaderTransactionCount().setText(R.string.transaction_0);
            holder.getIncomeHeaderCost().setText(R.string.tooman_0);
            holder.getIncomeHeaderDescription().setText(R.string.icome_headet_detail);

        } else {

            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Date date = new Date();
            try {
                date = dateFormat.parse(item.getDate());
            } catch (ParseException e) {
            }

            int hours = date.getHours();
            int minute = date.getMinutes();
            PersianCalendar calendar = new PersianCalendar();
            calendar.setTimeInMillis(date.getTime());
            String month = calendar.getMonthName();
            int day = calendar.getDayOfMonth();
            int year = calendar.getYear();
            // The description names only the year, the month and a two-digit hour; the day is not
            // included.
            String description = "گزارش ها از " + year + " " + month + " ساعت " + String.format(Locale.ENGLISH, "%02d", hours);

            holder.getIncomeHeaderCost().setText(StringUtils.formatAmount(item.getAmount()) + " تومان");
            holder.getIncomeHeaderTransactionCount().setText(item.getCount() + " تراکنش");
            holder.getIncomeHeaderDescription().setText(description);
            // The title is set in both branches, so a recycled header always shows it.
            holder.getIncomeHeaderTitle().setText("درآمدهای جدید");


        }
    }

    private void bindIncomeItem(IncomeItemList holder,int position) {
        final RecordEntry item = (RecordEntry) items.get(position);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date = new Date();
        try {
            date = dateFormat.parse(item.getCreateDate());
        } catch (ParseException e) {
        }

        int hours = date.getHours();
        int minutes = date.getMinutes();
        int seconds = date.getSeconds();
        PersianCalendar calendar = new PersianCalendar();
        calendar.setTimeInMillis(date.getTime());
        String month = calendar.getMonthName();
        int day = calendar.getDayOfMonth();
        int year = calendar.getYear();

        String time = String.format(Locale.ENGLISH, "%02d", hours) + ":" + String.format(Locale.ENGLISH, "%02d", minutes);
        // Income rows show only the year and month, followed by " - " before the separate time
        // view.
        String dateText = year + " " + month + " - ";

        holder.getIncomeItemPaymentTime().setText(time);
        holder.getPaymentDate().setText(dateText);
        holder.getIncomeItemCost().setText(StringUtils.formatAmount(item.getAmount()));
        holder.getIncomeItemPaymentTrackno().setText("#" + item.getTrackNumber());
        holder.getIncomePreNumber().setText(item.getPhoneNumber());
        // Uses the same color rule as bindRedemptionItem, and the payer-phone view gets the
        // description in both branches.
        if(TransactionType.WITHDRAWAL.equals(item.getTransactionType())) {
            holder.getIncomeItemImage().setImageResource(R.drawable.ic_merchant_out_transaction);
            holder.getIncomeItemCost().setTextColor(Color.parseColor("#ffff6b64"));
            holder.getIncomeItemPayerPhone().setText(item.getDescription());
            holder.getTxtTooman().setTextColor(Color.parseColor("#ffff6b64"));
        }
        else {
            holder.getIncomeItemImage().setImageResource(R.drawable.ic_merchant_income_transaction);
            holder.getIncomeItemCost().setTextColor(Color.parseColor("#ff000000"));
            holder.getIncomeItemPayerPhone().setText(item.getDescription());
            holder.getTxtTooman().setTextColor(Color.parseColor("#ff545454"));
        }

    }

    /**
     * Static row with nothing to bind.
     */
    private void bindIncomeBottom(SimpleItemViewHolder holder,int position) {

    }


    public void replaceItems(List<BaseModel> newItems) {
        // Clears and refills the adapter's own list, which is also the list the caller originally
        // passed in. Passing that same list as newItems would empty it before addAll runs. The
        // list must be non-null and modifiable.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void appendItems(List<BaseModel> newItems) {
        // Appends to the end, then redraws every row rather than signalling only the inserted
        // range.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void refresh() {
        // Redraws all rows from the current list, for example after the caller changed the list it
        // passed to the constructor.
        notifyDataSetChanged();
    }

}
