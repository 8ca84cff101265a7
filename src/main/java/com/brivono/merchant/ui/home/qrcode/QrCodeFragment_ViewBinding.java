/*
 * Connects QrCodeFragment's annotated fields to views in an inflated layout and routes clicks on
 * the QR image, the change-service control and the retry text to the fragment's methods. The
 * constructor does all the lookups, and each one throws if its view is missing or has the wrong
 * type. unbind clears the fields and click listeners, and it can run once per binding.
 */
package com.brivono.merchant.ui.home.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class QrCodeFragment_ViewBinding implements Unbinder {
  private QrCodeFragment target;

  /**
   * The three clicked views are kept here so that unbind can remove their listeners; the retry
   * view has no field on the fragment.
   */
  private View qrCodeView;

  private View changeServiceView;

  private View retryView;

  public QrCodeFragment_ViewBinding(final QrCodeFragment target, View source) {
    this.target = target;

    target.merchantInfoFailedView = Utils.findRequiredView(source, R.id.merchantInfoFailedView, "field 'merchantInfoFailedView'");
    View view;
    // One view serves both the image field and the enlarge-dialog click, and the description names
    // both for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.qrcode, "field 'merchantInfoQrImage' and method 'showDialogQrcode'");
    target.merchantInfoQrImage = Utils.castView(view, R.id.qrcode, "field 'merchantInfoQrImage'", ImageView.class);
    qrCodeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a double tap opens only one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogQrcode();
      }
    });
    target.merchantInfoCode = Utils.findRequiredViewAsType(source, R.id.merchant_code, "field 'merchantInfoCode'",
        TextView.class);
    target.merchantInfoSubtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'merchantInfoSubtitle'",
        TextView.class);
    target.merchantInfoloading = Utils.findRequiredView(source, R.id.loadingView, "field 'merchantInfoloading'");
    target.currentServiceTitle = Utils.findRequiredViewAsType(source, R.id.currentServiceTitle, "field 'currentServiceTitle'",
        TextView.class);
    target.currentServiceAmount = Utils.findRequiredViewAsType(source, R.id.currentServiceAmount, "field 'currentServiceAmount'",
        TextView.class);
    target.changeServiceLl = Utils.findRequiredView(source, R.id.changeServiceLl, "field 'changeServiceLl'");
    view = Utils.findRequiredView(source, R.id.click_changeservice, "field 'clickChangeService' and method 'changeService'");
    target.clickChangeService = view;
    changeServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeService();
      }
    });
    target.txtQrcodeUrlPay = Utils.findRequiredViewAsType(source, R.id.qrcode_url_pay, "field 'txtQrcodeUrlPay'", TextView.class);
    target.txtQrcodeEasypay = Utils.findRequiredViewAsType(source, R.id.qrcode_txt_easypay, "field 'txtQrcodeEasypay'", TextView.class);
    // Only a click handler is bound here; the retry text has no field on the fragment.
    view = Utils.findRequiredView(source, R.id.loadingRetryText, "method 'onRetryloadingMerchantInfoClicked'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryloadingMerchantInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantInfoFailedView = null;
    target.merchantInfoQrImage = null;
    target.merchantInfoCode = null;
    target.merchantInfoSubtitle = null;
    target.merchantInfoloading = null;
    target.currentServiceTitle = null;
    target.currentServiceAmount = null;
    target.changeServiceLl = null;
    target.clickChangeService = null;
    target.txtQrcodeUrlPay = null;
    target.txtQrcodeEasypay = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the fragment.
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    changeServiceView.setOnClickListener(null);
    changeServiceView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
