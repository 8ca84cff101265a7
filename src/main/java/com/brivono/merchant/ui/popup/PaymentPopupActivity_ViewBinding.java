/*
 * Binds the popup's two text views, its avatar, and its holder view. A debounced click on the
 * holder calls holderOnClick. unbind clears all four fields and removes the click listener, and a
 * second unbind throws.
 */
package com.brivono.merchant.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentPopupActivity_ViewBinding implements Unbinder
{
    private PaymentPopupActivity target;

    /**
     * The holder is kept here as well as on the activity, because unbind sets the activity's field
     * to null before it removes the listener.
     */
    private View holderView;

    public PaymentPopupActivity_ViewBinding(final PaymentPopupActivity target, View source)
    {
        this.target = target;

        View view;
        target.paymentAmountTextView = Utils.findRequiredViewAsType(source, R.id.payment_price_textview, "field 'paymentAmountTextView'", TextView.class);
        target.paymentTimeTextView = Utils.findRequiredViewAsType(source, R.id.payment_time_textview, "field 'paymentTimeTextView'", TextView.class);
        target.payerImageView = Utils.findRequiredViewAsType(source, R.id.payment_avatar_imageview, "field 'payerImageView'", CircleImageView.class);
        // One lookup serves both the holder field and its click method, so the view is not cast to
        // a narrower type.
        view = Utils.findRequiredView(source, R.id.holder, "field 'holder' and method 'holderOnClick'");
        target.holder = view;
        holderView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0) {
                target.holderOnClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        PaymentPopupActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so a repeated unbind throws instead of clearing fields
        // again.
        this.target = null;

        target.paymentAmountTextView = null;
        target.paymentTimeTextView = null;
        target.payerImageView = null;
        target.holder = null;

        // The listener holds the activity through target, so removing it here stops the view from
        // keeping the unbound activity alive.
        holderView.setOnClickListener(null);
        holderView = null;
    }
}
