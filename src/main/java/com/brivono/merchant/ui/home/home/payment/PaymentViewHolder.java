/*
 * Holds the views of one payment row together with the TickTimer that drives its countdown, so the
 * adapter can rebind without looking views up again. Because the same timer stays with the holder
 * across binds, the adapter can reset or cancel an earlier payment's countdown whenever a new
 * payment is bound.
 */
package com.brivono.merchant.ui.home.home.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eralp.circleprogressview.CircleProgressView;

public class PaymentViewHolder extends RecyclerView.ViewHolder {

    private TextView priceView;
    private TickTimer timer;
    private CircleProgressView progressView;
    private ImageView avatarView;
    private TextView timeView;
    private TextView phoneNumberView;


    public PaymentViewHolder(View itemView, ImageView avatarView, TextView priceView, TextView timeView,TextView phoneNumberView, CircleProgressView progressView, TickTimer timer) {
        super(itemView);
        this.avatarView = avatarView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.phoneNumberView = phoneNumberView;
        this.progressView = progressView;
        // The circle shows only its arc, with no percentage text inside.
        this.progressView.setTextEnabled(false);
        this.timer = timer;
    }

    public TextView getPhoneNumberView() {
        return phoneNumberView;
    }

    public ImageView getAvatarView() {
        return avatarView;
    }

    public TextView getPriceView() {
        return priceView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public CircleProgressView getProgressView() {
        return progressView;
    }

    public TickTimer getTimer() {
        return timer;
    }
}
