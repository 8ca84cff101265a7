/*
 * Renders the settlement detail list built by TransactionDetailActivity. getItemViewType maps each
 * row's class to one of three view types, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then casts the holder and the row back to that same pair of types before
 * filling text and images. Date strings are parsed with one fixed pattern, converted to Persian
 * calendar dates through PersianCalendar, and shown with a zero-padded hour and minute. The list
 * must hold only CountedDetail, LinkedRecord and DetailReport objects, because any other class
 * falls back to the header type and its bind casts to CountedDetail.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivono.common.util.StringUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.data.settlement.detail.CountedDetail;
import com.brivono.merchant.data.settlement.detail.DetailReport;
import com.brivono.merchant.data.settlement.detail.LinkedRecord;
import com.brivono.merchant.data.transaction.TransactionType;
import com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder.HeaderViewHolder;
import com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder.ItemListViewHolder;
import com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder.PlainViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType and matched in both switches, so the three values must stay
     * distinct.
     */
    public final int VIEW_TYPE_HEADER = 0x00;
    public final int VIEW_TYPE_ITEM = 0x01;
    public final int VIEW_TYPE_BOTTOM = 0x02;

    private final LayoutInflater inflater;
    /**
     * The activity's list, read by position and not modified here.
     */
    private List<BaseModel> items;
    /**
     * Replaced with a new formatter on every item or header bind, so no formatter state carries
     * between binds.
     */
    private SimpleDateFormat dateFormat;


    public TransactionDetailAdapter(Context context, List<BaseModel> item) {
        this.items = item;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View view1 = inflater.inflate(R.layout.transaction_detail_header, parent, false);
                viewHolder = new HeaderViewHolder(view1);
                break;
            case VIEW_TYPE_ITEM:
                View view2 = inflater.inflate(R.layout.transaction_detail_item_list, parent, false);
                viewHolder = new ItemListViewHolder(view2);
                break;
            case VIEW_TYPE_BOTTOM:
                View view3 = inflater.inflate(R.layout.transaction_detail_bottom, parent, false);
                viewHolder = new PlainViewHolder(view3);
                break;
            // Unknown view types get the header layout, matching getItemViewType's fallback.
            default:
                View view = inflater.inflate(R.layout.transaction_detail_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The switch is on the holder's own view type, so the holder class matches the cast in
        // each case.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_HEADER:
                bindHeaderView((HeaderViewHolder) holder, position);
                break;
            case VIEW_TYPE_ITEM:
                bindItemView((ItemListViewHolder) holder, position);
                break;
            case VIEW_TYPE_BOTTOM:
                bindBottomView((PlainViewHolder) holder, position);
                break;

        }

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }


    private void bindItemView(ItemListViewHolder holder, int position) {
        LinkedRecord item = (LinkedRecord) items.get(position);

        // Expects year-month-day, a literal T, hours:minutes:seconds.millis, then a numeric offset
        // such as +0330; parsing uses the default locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date mDate = new Date();
        try {
            // If the text does not match, mDate keeps the current time set above, so the row shows
            // the moment of binding.
            mDate = dateFormat.parse(item.getCreateDate());
        } catch (ParseException ignored) {
            // keep the current date when the value cannot be parsed
        }

        // Date's hour and minute getters read the instant in the device's default time zone, so
        // the shown time is local whatever offset the string carried.
        int updateHour = mDate.getHours();
        int updateMinute = mDate.getMinutes();
        int updateSecond = mDate.getSeconds();


        PersianCalendar persianCalendar = new PersianCalendar();
        // PersianCalendar takes the same instant and supplies year, month name and day for the
        // date label.
        persianCalendar.setTimeInMillis(mDate.getTime());

        String persianMonth = persianCalendar.getPersianMonthName();
        int persianDay = persianCalendar.getPersianDay();
        int persianYear = persianCalendar.getPersianYear();
        String updateTime = "";
        String updateDate = "";


        // Locale.ENGLISH keeps Western digits whatever the device locale, and %02d pads, so 7
        // hours and 5 minutes show as 07:05.
        String hour = String.format(Locale.ENGLISH, "%02d", updateHour);
        String minute = String.format(Locale.ENGLISH, "%02d", updateMinute);


        updateTime = hour + ":" + minute + "";
        // The date label reads year, month name, day and ends with a dash separator.
        updateDate = persianYear + " " + persianMonth + " " + persianDay + " - ";

        // The amount is shown raw, unlike the header, which formats it with
        // StringUtils.formatAmount.
        holder.getIncomeItemCost().setText(item.getAmount() + "");
        holder.getIncomeItemPayerPhone().setText(item.getPhoneNumber());
        holder.getIncomeItemPaymentTime().setText(updateTime);
        holder.getPaymentDate().setText(updateDate);
        // The track number gets a # prefix, the same style the header uses for the settlement id.
        holder.getIncomeItemPaymentTrackno().setText("#" + item.getTrackNumber());
        holder.getPayerPhonePre().setText(item.getPhoneNumber());

        // Any other type, including null, takes the income branch. A WITHDRAWAL row gets the
        // outgoing icon and one shared colour on both amount and currency label, while income rows
        // get separate colours for the two.
        if (TransactionType.WITHDRAWAL.equals(item.getTransactionType())) {
            holder.getIncomeItemImage().setImageResource(R.drawable.ic_merchant_out_transaction);
            holder.getIncomeItemCost().setTextColor(Color.parseColor("#ffff6b64"));
            holder.getIncomeItemPayerPhone().setText(item.getPhoneNumber());
            holder.getTxtTooman().setTextColor(Color.parseColor("#ffff6b64"));
        } else {
            holder.getIncomeItemImage().setImageResource(R.drawable.ic_merchant_income_transaction);
            holder.getIncomeItemCost().setTextColor(Color.parseColor("#ff000000"));
            holder.getIncomeItemPayerPhone().setText(item.getPhoneNumber());
            holder.getTxtTooman().setTextColor(Color.parseColor("#ff545454"));
        }


    }

    private void bindHeaderView(HeaderViewHolder holder, int position) {

        // Header rows hold a CountedDetail, which sits at position 0 in lists built by the
        // activity.
        CountedDetail countedDetail = (CountedDetail) items.get(position);

        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        Date updateDate = new Date();
        Date createDate = new Date();
        Date finishDate = new Date();

        // One try covers all three parses, so the first failure stops the rest. If toDate fails,
        // fromDate is already parsed but settlementDate keeps the current time; if fromDate fails,
        // all three keep it.
        try {
            // Here updateDate holds fromDate, createDate holds toDate and finishDate holds
            // settlementDate.
            updateDate = dateFormat.parse(countedDetail.getFromDate());
            createDate = dateFormat.parse(countedDetail.getToDate());
            finishDate = dateFormat.parse(countedDetail.getSettlementDate());
        } catch (ParseException ignored) {
            // dates that cannot be parsed keep the current date
        }

        int crHour = updateDate.getHours();
        int crMinute = updateDate.getMinutes();
        int finishHour = finishDate.getHours();
        int finishMinute = finishDate.getMinutes();

        String updateTime = "";
        String crhour = String.format(Locale.ENGLISH, "%02d", crHour);
        String crminute = String.format(Locale.ENGLISH, "%02d", crMinute);
        updateTime = crhour + ":" + crminute;
        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTimeInMillis(updateDate.getTime());
        String updatePersianMonth = persianCalendar.getPersianMonthName();
        int updatePersianDay = persianCalendar.getPersianDay();
        int updatePersianYear = persianCalendar.getPersianYear();
        String updatePersianDate = updatePersianYear + " " + updatePersianMonth + " " + updatePersianDay;

        int createhour = createDate.getHours();
        int createMinute = createDate.getMinutes();

        String createTime = "";
        String crhour2 = String.format(Locale.ENGLISH, "%02d", createhour);
        String crminute2 = String.format(Locale.ENGLISH, "%02d", createMinute);
        createTime = crhour2 + ":" + crminute2;

        new PersianCalendar();
        // The calendar used for fromDate is re-pointed at toDate; the fromDate label was already
        // built above, so the reuse does not change it.
        persianCalendar.setTimeInMillis(createDate.getTime());

        String finalCreatePersianMonth = persianCalendar.getPersianMonthName();
        int createPersianDay = persianCalendar.getPersianDay();
        int createPersianYear = persianCalendar.getPersianYear();
        String createPersianDate = createPersianYear + " " + finalCreatePersianMonth + " " + createPersianDay;

        // finishDate

        PersianCalendar finishPersianCalendar = new PersianCalendar();
        // A separate calendar for the settlement date, used only in the description line.
        finishPersianCalendar.setTimeInMillis(finishDate.getTime());
        String finishMonth = finishPersianCalendar.getPersianMonthName();
        int finishDay = finishPersianCalendar.getPersianDay();
        int finishYear = finishPersianCalendar.getPersianYear();

        String finishPersianDate = "";
        finishPersianDate = finishYear + " " + finishMonth + " " + finishDay + "";


        holder.getTrackNumber().setText("#" + countedDetail.getSettlementId());
        // toDate fills the first date and time pair, fromDate the second.
        holder.getRedemptionDetailDate().setText(createPersianDate);
        holder.getRedemptionDetailTime().setText(createTime);
        holder.getRedemptionDetail2Date().setText(updatePersianDate);
        holder.getRedemptionDetail2Time().setText(updateTime);
        // Count and total each get a fixed text suffix, the total is formatted with
        // StringUtils.formatAmount, and the status text is the same for every header.
        holder.getCount().setText(countedDetail.getCount() + " تراکنش");
        holder.getTotalAmount().setText(StringUtils.formatAmount(countedDetail.getTotal()) + " تومان");
        holder.getCondition().setText("پرداخت شده");
        // Combines the settlement date with its zero-padded hour and minute into one sentence.
        holder.getRedemptionDetailDescription().setText("در تاریخ " + finishPersianDate + "_ ساعت " + String.format(Locale.ENGLISH, "%02d", finishHour) + ":" + String.format(Locale.ENGLISH, "%02d", finishMinute) + " واریز شد.");


    }

    /**
     * Bottom rows carry no data, so their layout is shown as inflated.
     */
    private void bindBottomView(PlainViewHolder holder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Starts at the header type, which also covers any class not tested below.
        int type = VIEW_TYPE_HEADER;

        if (items.get(position) instanceof CountedDetail) {
            type = VIEW_TYPE_HEADER;
        } else if (items.get(position) instanceof LinkedRecord) {
            type = VIEW_TYPE_ITEM;
        } else if (items.get(position) instanceof DetailReport) {
            type = VIEW_TYPE_BOTTOM;
        }

        return type;
    }

}
