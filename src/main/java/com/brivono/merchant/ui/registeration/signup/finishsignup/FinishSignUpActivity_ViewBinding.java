/*
 * Connects FinishSignUpActivity's view fields and its three click handlers to a root view, and
 * fails at bind time if any required id is missing or has the wrong type. Views that carry
 * listeners are kept privately so unbind can detach them. unbind may run only once, and afterwards
 * the activity's view fields are null.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class FinishSignUpActivity_ViewBinding implements Unbinder {
  private FinishSignUpActivity target;

  private View viewSupportCallFailed;

  private View viewSupportCall;

  private View viewBack;

  public FinishSignUpActivity_ViewBinding(final FinishSignUpActivity target, View source) {
    this.target = target;

    View view;
    // loadingView, failedView and successSignupView are the three panels that showState switches
    // between.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
    target.failedView = Utils.findRequiredViewAsType(source, R.id.failedView, "field 'failedView'", LinearLayout.class);
    target.successSignupView = Utils.findRequiredViewAsType(source, R.id.success_signup_layout, "field 'successSignupView'", LinearLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessageTextView'", TextView.class);
    target.compoundProgressButtonRetry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'compoundProgressButtonRetry'", CompoundProgressButton.class);
    target.successSignUpMessage = Utils.findRequiredViewAsType(source, R.id.merchant_success_signup_message, "field 'successSignUpMessage'", TextView.class);
    target.openAppButton = Utils.findRequiredViewAsType(source, R.id.openAppButton, "field 'openAppButton'", CompoundProgressButton.class);
    // The two support views are looked up only as click targets; the activity keeps no field for
    // them.
    view = Utils.findRequiredView(source, R.id.support_call_failed, "method 'onSupportCallFailedClick'");
    viewSupportCallFailed = view;
    // Each listener calls straight back into the activity and keeps it reachable until unbind
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportCallFailedClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_call, "method 'onSupportCallClick'");
    viewSupportCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FinishSignUpActivity target = this.target;
    // The target is read into a local first so the field can be cleared before teardown. A null
    // target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.failedView = null;
    target.successSignupView = null;
    target.errorMessageTextView = null;
    target.compoundProgressButtonRetry = null;
    target.successSignUpMessage = null;
    target.openAppButton = null;

    // The listeners are removed through the private copies, since the activity has no fields for
    // these three views.
    viewSupportCallFailed.setOnClickListener(null);
    viewSupportCallFailed = null;
    viewSupportCall.setOnClickListener(null);
    viewSupportCall = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
