/*
 * Connects VerifySignupActivity to its layout. The constructor looks up five views into the
 * activity's fields and attaches click listeners to three more that call the activity's resend and
 * back handlers. The clicked views are kept so unbind() can detach their listeners. Each lookup
 * throws if the id is absent or the view has the wrong type, naming the field or method in the
 * message.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class VerifySignupActivity_ViewBinding implements Unbinder {
  private VerifySignupActivity target;

  private View resendMessageView;

  private View resendCallView;

  private View backView;

  /**
   * source is the root view under which every id below is searched.
   */
  public VerifySignupActivity_ViewBinding(VerifySignupActivity target, View source) {
    this.target = target;

    View view;
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.counterTextView, "field 'countDownTextView'", TextView.class);
    target.verifyNumberTitle = Utils.findRequiredViewAsType(source, R.id.verify_number_title, "field 'verifyNumberTitle'", TextView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorTextView'", TextView.class);
    target.verifyPhoneNumberButton = Utils.findRequiredViewAsType(source, R.id.verifyPhoneNumberButton, "field 'verifyPhoneNumberButton'", CompoundProgressButton.class);
    target.resendLayout = Utils.findRequiredView(source, R.id.resendLayout, "field 'resendLayout'");
    view = Utils.findRequiredView(source, R.id.resendMessageLayout, "method 'onResendMessageViewClick'");
    resendMessageView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, limiting a
    // double tap to one call.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendMessageViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.resendCallLayout, "method 'onResendCallViewClick'");
    resendCallView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendCallViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onCloseBtnClick'");
    backView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerifySignupActivity target = this.target;
    // target is cleared on the first call, so a second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTextView = null;
    target.verifyNumberTitle = null;
    target.errorTextView = null;
    target.verifyPhoneNumberButton = null;
    target.resendLayout = null;

    // Removing the listeners stops these views from calling back into a torn-down activity.
    resendMessageView.setOnClickListener(null);
    resendMessageView = null;
    resendCallView.setOnClickListener(null);
    resendCallView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
