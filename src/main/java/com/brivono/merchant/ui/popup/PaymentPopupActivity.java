/*
 * A popup screen that shows one incoming payment. onCreate and onNewIntent both pass their intent
 * to showPayment. That method reads a Payment parcel stored under "KEY_PAYMENT" and fills in the
 * amount, a line with the date and payer, and the payer avatar; it closes the screen when the key
 * is missing. An optional "KEY_PAYMENT_COUNT" becomes the title. Touches outside the window do not
 * close it. Tapping the holder opens HomeActivity and finishes the popup.
 */
package com.brivono.merchant.ui.popup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.DateUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.home.HomeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentPopupActivity extends MerchantBaseActivity
{

    @BindView(R.id.holder)
    View holder;
    @BindView(R.id.payment_price_textview)
    TextView paymentAmountTextView;
    @BindView(R.id.payment_time_textview)
    TextView paymentTimeTextView;
    @BindView(R.id.payment_avatar_imageview)
    CircleImageView payerImageView;

    @Override
    public void initView()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        // Turns off the default that closes windows like this one when the user touches outside
        // them.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        // The intent that launched the screen supplies the first payment to show.
        showPayment(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // When an existing instance is reused, getIntent() still returns the old intent. The new
        // one is therefore passed straight to showPayment so the newer payment replaces the one on
        // screen.
        showPayment(intent);
    }

    private void showPayment(Intent intent)
    {
        // Extras that are missing, or extras without the payment key, close the popup so it never
        // shows empty.
        if (intent != null && intent.getExtras() != null && intent.getExtras()
                                    .containsKey("KEY_PAYMENT"))
        {
            // If the key is present but holds null, only the title step below runs. The views then
            // keep whatever the layout or an earlier payment put in them.
            Payment payment = intent.getParcelableExtra("KEY_PAYMENT");
            if (intent.getExtras()
                      .containsKey("KEY_PAYMENT_COUNT"))
            {
                // The key was checked above, so the default of 1 is used only when the stored
                // value is not an int. For example, a count of 3 gives the title "3 " followed by
                // popup_title.
                int paymentCount = intent.getIntExtra("KEY_PAYMENT_COUNT", 1);
                String title = paymentCount + " " + getString(R.string.popup_title);
                setTitle(title);
            }
            if (payment != null)
            {
                // For example, a price of 5000 shows as "5000 " followed by the toman string.
                String amount = payment.getPrice() + " " + getString(R.string.toman);
                paymentAmountTextView.setText(amount);
                // The line is built as the formatted payment time, a space, the lbl_by label, a
                // space, and then the payer text chosen below.
                StringBuilder spanned = new StringBuilder(DateUtils.format(this, payment.getPaymentDate()
                                                                                   .getTime()));
                spanned.append(" ");
                spanned.append(getString(R.string.lbl_by));
                spanned.append(" ");
                // When Strings.isEmpty is false for the payer phone or title, that value is appended.
                // Otherwise the generic user label is used.
                if (!org.eclipse.paho.client.mqttv3.util.Strings.isEmpty(payment.getPayerPhoneNumberOrTitle()))
                {
                    spanned.append(payment.getPayerPhoneNumberOrTitle());
                }
                else
                {
                    spanned.append(getString(R.string.lbl_phonepay_user));
                }
                paymentTimeTextView.setText(spanned);
                // With no image URL, the default avatar is set directly and Glide is not used.
                if (org.eclipse.paho.client.mqttv3.util.Strings.isEmpty(payment.getPayerImageUrl()))
                {
                    payerImageView.setImageResource(R.drawable.ic_base_avatar);
                }
                else
                {
                    // The default avatar appears while the image loads and stays if the load
                    // fails, so the circle is never left blank.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_base_avatar)
                                              .error(R.drawable.ic_base_avatar);

                    // Glide.with(this) ties the request to this activity's lifecycle, so the load
                    // stops when the popup is destroyed.
                    com.bumptech.glide.Glide.with(this)
                      .load(payment.getPayerImageUrl())
                      .apply(options)
                      .into(payerImageView);
                }
            }
        }
        else
        {
            finish();
        }
    }

    @OnClick(R.id.holder)
    public void holderOnClick()
    {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        // finish() after starting HomeActivity removes the popup so it does not stay under the
        // home screen.
        finish();
    }


    @Override
    public ErrorHandler getErrorHandler()
    {
        return null;
    }
}
