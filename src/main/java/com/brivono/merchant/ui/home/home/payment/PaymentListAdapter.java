/*
 * Shows a list of payments followed by one extra trailing row, and lets the merchant ask to return
 * a payment while its settlement window is still open. Callers fill the list through updateItems,
 * and each bind turns a payment's price, payer, elapsed time and settlement deadline into text, a
 * circular progress countdown and a click handler. Each PaymentViewHolder keeps its own TickTimer,
 * which is reset and restarted on every bind. A tap opens a confirm dialog and passes the payment
 * to the ReturnHandler given at construction, whose boolean result sets whether the row can be
 * tapped again.
 */
package com.brivono.merchant.ui.home.home.payment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brivono.common.util.DateUtils;
import com.brivono.common.util.StringUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.common.ui.widget.ConfirmDialog;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Payment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<Payment> items;
    private Animation leftAnimation;
    private Animation rightAnimation;
    private ReturnHandler returnHandler;

    /**
     * Starts with an empty list, so until updateItems adds payments only the trailing extra row is
     * shown.
     */
    public PaymentListAdapter(Context context, ReturnHandler returnHandler){
        this.context = context;
        this.items = new ArrayList<>();
        this.returnHandler = returnHandler;
        leftAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_push_left_in);
        rightAnimation = AnimationUtils.loadAnimation(context, R.anim.payment_push_right_in);
        leftAnimation.setDuration(600);
        rightAnimation.setDuration(600);
    }

    public enum UpdateMode{
        ADD_ITEM_TO_BEGINING,
        ADD_ITEMS_AFTER_CLEAR,
        ADD_PAGINATION_ITEMS,
        ADD_ONLY_IF_LIST_IS_EMPTY
    }


    /**
     * Implementations receive the tapped payment and must answer through resultCallback; the
     * boolean they pass decides whether the row is left clickable and enabled.
     */
    public interface ReturnHandler{
        void onReturnRequested(Payment payment, ResultCallback resultCallback);
    }
    public interface ResultCallback{
        void onResult(boolean success);
    }

    /**
     * Mode decides how the new list meets the current one: append only into an empty list, append
     * as the next page, insert just the first given item at the top, or replace everything.
     */
    public void updateItems(List<Payment> items, UpdateMode mode){
        switch (mode){
            case ADD_ONLY_IF_LIST_IS_EMPTY:
                if(this.items.size() == 0){
                    this.items.addAll(items);
                    notifyDataSetChanged();
                }
                break;
            case ADD_PAGINATION_ITEMS:
                this.items.addAll(items);
                notifyDataSetChanged();
                break;
            case ADD_ITEM_TO_BEGINING:
                // Only items.get(0) is inserted, and the rest of the list is ignored; an empty
                // list changes nothing and sends no notification.
                if(items.size() > 0) {
                    this.items.add(0, items.get(0));
                    notifyItemInserted(0);
                }
                break;
            case ADD_ITEMS_AFTER_CLEAR:
                if(this.items.size() > 0) {
                    this.items.clear();
                }
                this.items.addAll(items);
                notifyDataSetChanged();
                break;
        }
    }

    public void clear(){
        this.items.clear();
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type of 0 marks the trailing extra row; both other types use the same payment
        // layout and get their own new TickTimer.
        LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(viewType == 0) {
            View view =  inflater.inflate(R.layout.header_payment_list,parent,false);
            return new FooterViewHolder(view);
        }else{
            View itemView = inflater.inflate(R.layout.item_payment_list, parent,false);
            return new PaymentViewHolder(itemView,
                    itemView.findViewById(R.id.payment_avatar_imageview),
                    itemView.findViewById(R.id.payment_price_textview),
                    itemView.findViewById(R.id.payment_time_textview),
                    itemView.findViewById(R.id.payment_phonenumber_textview),
                    itemView.findViewById(R.id.redemptionProgress),
                    new TickTimer());
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The trailing extra row carries no payment and needs no binding.
        if(getItemViewType(position) == 0) return;
        PaymentViewHolder holder = (PaymentViewHolder) viewHolder;
        Payment payment = items.get(position);
        if(payment == null) return;
        // Price is the formatted amount followed by a space and a fixed currency word.
        String priceStr = StringUtils.formatAmount(payment.getPrice()) + " " + "تومان";
        // With no image URL the default avatar is set directly; otherwise Glide also uses that
        // avatar as the placeholder and as the fallback on a load error.
        if(StringUtils.isEmpty(payment.getPayerImageUrl())){
            holder.getAvatarView().setImageResource(R.drawable.ic_base_avatar);
        }else {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.drawable.ic_base_avatar)
                    .error(R.drawable.ic_base_avatar);
            com.bumptech.glide.Glide.with(context).load(payment.getPayerImageUrl()).apply(requestOptions).into(holder.getAvatarView());
        }
        holder.getPriceView().setText(priceStr);
        // Without a payment date, the time text, payer text, countdown and click handling are not
        // bound, and what an earlier payment left on this reused holder is cleared.
        if(payment.getPaymentDate() == null) {
            holder.getTimer().cancel();
            holder.getProgressView().setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            holder.getTimeView().setText("");
            holder.getPhoneNumberView().setText("");
            return;
        }
        // Math.abs keeps the span non-negative even when the payment date is later than the device
        // clock.
        long elapsedTime = Math.abs(DateUtils.now().getTime() - payment.getPaymentDate().getTime());
        DateUtils.ElapsedUnit unit = DateUtils.getElapsedUnit(elapsedTime);
        String elapsedTimeStr = StringUtils.formatAmount(DateUtils.getElapsedValue(elapsedTime));
        StringBuilder timeStr = new StringBuilder();
        StringBuilder phoneNumberOrTitle = new StringBuilder();
        // The unit chooses the label for the value: minutes, hours and days get a number plus a
        // unit word, seconds read as "now", and any other unit shows the full Persian calendar
        // date instead.
        switch (unit){
            case MINUTE:
                timeStr.append(elapsedTimeStr);
                timeStr.append(" ");
                timeStr.append(context.getString(R.string.time_minute));
                break;
            case HOUR:
                timeStr.append(elapsedTimeStr);
                timeStr.append(" ");
                timeStr.append(context.getString(R.string.time_hour));
                break;
            case DAYS:
                timeStr.append(elapsedTimeStr);
                timeStr.append(" ");
                timeStr.append(context.getString(R.string.time_day));
                break;
            case SECOND:
                timeStr.append(context.getString(R.string.time_now));
                break;
            default:
                PersianCalendar calendar = new PersianCalendar();
                calendar.setTime(payment.getPaymentDate());
                timeStr.append(calendar.getFormattedDate());
                break;
        }
        // A separator word is appended after the time; the payer's phone number or title goes into
        // its own view, with a generic label when the payment has none.
        timeStr.append(" ").append(context.getString(R.string.lbl_by)).append(" ");
        if(!StringUtils.isEmpty(payment.getPayerPhoneNumberOrTitle())){
            phoneNumberOrTitle.append(payment.getPayerPhoneNumberOrTitle());
        }else{
            phoneNumberOrTitle.append(context.getString(R.string.lbl_phonepay_user));
        }

        // Despite its name, now holds the payment date, while timeOffset below holds the current
        // time.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(payment.getPaymentDate().getTime());
        Calendar endTime = Calendar.getInstance();
        // The countdown ends five seconds before settlement: with getSettleInSeconds() of 65,
        // endTime is 60 s after the payment date.
        endTime.setTimeInMillis(payment.getPaymentDate().getTime() + ((payment.getSettleInSeconds() - 5) * 1000));
        Calendar timeOffset = Calendar.getInstance();
        // Once that point has passed, the row only shows static text and cannot be tapped.
        if(timeOffset.after(endTime)){
            holder.getProgressView().setProgress(0);
            holder.getProgressView().setVisibility(View.GONE);
            holder.itemView.setClickable(false);
        }else {
            holder.getProgressView().setProgress(0);
            holder.getProgressView().setVisibility(View.VISIBLE);
            // progressStep is the percent added per 100 ms tick, since 100 ticks make one percent
            // of 100 ms each: for a 60 000 ms window it is 10000 / 60000, about 0.167, so 600
            // ticks reach 100.
            float progressStep = 100f * 100L / (endTime.getTimeInMillis() - now.getTimeInMillis());
            // startProgress resumes a partly run window: 15 000 ms after the payment in a 60 000
            // ms window gives 25.
            float startProgress = (timeOffset.getTimeInMillis() - now.getTimeInMillis()) < 0 ? 0f : (timeOffset.getTimeInMillis() - now.getTimeInMillis()) * 100f / ((payment.getSettleInSeconds() - 5) * 1000);
            holder.getProgressView().setProgress(startProgress);
            // Only the time still left until endTime is counted down; setting it also cancels any
            // countdown this reused holder was still running for an earlier payment.
            long totalTimerMillis = endTime.getTimeInMillis() - timeOffset.getTimeInMillis();
            holder.getTimer().setMillisInFuture(totalTimerMillis);
            holder.getTimer().setTickMillis(100);
            holder.getTimer().setListener(new TickTimer.TickListener() {
                // The listener keeps its own running total and adds progressStep on each tick,
                // ignoring millisUntilFinished.
                float progress = startProgress;
                @Override
                public void onTick(long millisUntilFinished) {
                    progress = progress + progressStep;
                    holder.getProgressView().setProgress(progress);
                }

                @Override
                public void onFinish() {
                    holder.getProgressView().setVisibility(View.GONE);
                    holder.itemView.setClickable(false);
                }
            });
            holder.getTimer().start();
            holder.itemView.setClickable(true);
            holder.itemView.setEnabled(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the row first stops repeat taps from opening more dialogs while
                    // one is showing.
                    holder.itemView.setEnabled(false);
                    holder.itemView.setClickable(false);
                    new ConfirmDialog(context, R.string.dlg_title_return_money, R.string.dlg_msg_return_money, R.string.button_confirm, R.string.button_cancel){
                        @Override
                        public void onConfirmed() {
                            // The row stays disabled until the handler reports back; the result
                            // then sets both flags.
                            returnHandler.onReturnRequested(payment, success -> {
                                holder.itemView.setClickable(success);
                                holder.itemView.setEnabled(success);
                            });
                        }

                        @Override
                        public void onCancelled() {
                            // Cancelling restores tapping so the merchant can ask again within the
                            // window.
                            holder.itemView.setClickable(true);
                            holder.itemView.setEnabled(true);
                            this.dismiss();
                        }
                    }.show();
                }
            });
        }

        // Both text views are set here whether or not the countdown is running.
        holder.getTimeView().setText(timeStr.toString());
        holder.getPhoneNumberView().setText(phoneNumberOrTitle.toString());
    }

    @Override
    public int getItemCount() {
        // One row is added after the payments for the extra trailing view.
        return items != null ? (items.size() + 1) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 payments, positions 0, 1 and 2 map to 1, 2 and 1, and position 3 maps to 0 for
        // the extra row.
        return position == items.size() ? 0 : (position % 2 == 0) ? 1 : 2;
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Clears any animation still attached to the view before it is reused.
        holder.itemView.clearAnimation();
    }

    /**
     * Removes the first equal payment; a missing one changes nothing, but the whole list is still
     * redrawn.
     */
    public void removeItem(Payment item) {
        this.items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it reach the screen only after a
     * later notification.
     */
    public List<Payment> getItems() {
        return items;
    }

    public boolean hasItems() {
        return items.size() > 0;
    }
}
