package com.brivono.merchant.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.brivono.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the popup's three display views, and binds holder both as a field and as the click target
 * for holderOnClick.
 */
public class PaymentPopupActivity_ViewBinding implements Unbinder
{
    private PaymentPopupActivity target;

    private View holderView;

    public PaymentPopupActivity_ViewBinding(final PaymentPopupActivity target, View source)
    {
        this.target = target;

        View view;
        target.paymentAmountTextView = b_2.a(source, R.id.payment_price_textview, "field 'paymentAmountTextView'", TextView.class);
        target.paymentTimeTextView = b_2.a(source, R.id.payment_time_textview, "field 'paymentTimeTextView'", TextView.class);
        target.payerImageView = b_2.a(source, R.id.payment_avatar_imageview, "field 'payerImageView'", CircleImageView.class);
        // One view serves both the holder field and the click handler, so holderView and
        // target.holder are the same object.
        view = b_2.a(source, R.id.holder, "field 'holder' and method 'holderOnClick'");
        target.holder = view;
        holderView = view;
        view.setOnClickListener(new a_2()
        {
            @Override
            public void a(View p0) {
                target.holderOnClick();
            }
        });
    }

    /**
     * One-shot. A second call throws because target is already null.
     */
    @Override
    public void unbind()
    {
        PaymentPopupActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentAmountTextView = null;
        target.paymentTimeTextView = null;
        target.payerImageView = null;
        target.holder = null;

        // Removing the listener drops its reference to the activity.
        holderView.setOnClickListener(null);
        holderView = null;
    }
}
