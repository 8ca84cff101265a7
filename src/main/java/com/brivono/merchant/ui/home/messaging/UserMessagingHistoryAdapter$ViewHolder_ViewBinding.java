/*
 * Connects one message row's views to the fields of UserMessagingHistoryAdapter.ViewHolder, by id,
 * when the holder is built, and nulls those fields on unbind. No click listeners are attached
 * here, because the adapter sets or clears them on each bind.
 */
package com.brivono.merchant.ui.home.messaging;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivono.merchant.R;

public class UserMessagingHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that state makes a second unbind throw.
     */
    private UserMessagingHistoryAdapter.ViewHolder target;

    /**
     * Both row layouts the adapter inflates must contain all eight ids; a missing one stops holder
     * creation with an error naming the field.
     */
    public UserMessagingHistoryAdapter$ViewHolder_ViewBinding(UserMessagingHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.description = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.warning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.warning, "field 'warning'", TextView.class);
        target.date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.container = butterknife.internal.Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.msgBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.msgBtn, "field 'msgBtn'", Button.class);
        target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.videoImagePlay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.videoImagePlay, "field 'videoImagePlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The same one-shot guard as the fragment binding: the target is cleared first, so a
        // repeated call fails fast.
        UserMessagingHistoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;
        target.warning = null;
        target.date = null;
        target.time = null;
        target.container = null;
        target.msgBtn = null;
        target.image = null;
        target.videoImagePlay = null;
    }
}
