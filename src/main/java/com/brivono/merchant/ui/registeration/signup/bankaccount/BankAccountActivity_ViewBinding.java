/*
 * Does at runtime what the @BindView and @OnClick annotations on BankAccountActivity ask for. It
 * looks up each view in the source hierarchy, stores it in the activity's fields, and wires four
 * clickable views to the activity's handler methods. The clickable views are kept in fields so
 * unbind can detach their listeners. The constructor and unbind form a pair, and unbind may run
 * only once per binding.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class BankAccountActivity_ViewBinding implements Unbinder {
  private BankAccountActivity target;

  private View continueWithoutBankAccountView;

  private View retryView;

  private View backView;

  private View selectBankButtonView;

  public BankAccountActivity_ViewBinding(final BankAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names the field in the
    // message, so a layout change shows up at bind time and not as a later null.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.failedView = Utils.findRequiredView(source, R.id.failedView, "field 'failedView'");
    target.bankAccountView = Utils.findRequiredView(source, R.id.bankAccountView, "field 'bankAccountView'");
    // findRequiredViewAsType also checks the view's class and throws if it does not match.
    target.txtRedemptionDescription = Utils.findRequiredViewAsType(source, R.id.redemption_description, "field 'txtRedemptionDescription'", TextView.class);
    target.bankTitleTextView = Utils.findRequiredViewAsType(source, R.id.bankTitleTextView, "field 'bankTitleTextView'", TextView.class);
    target.edittextEnterBankAccount = Utils.findRequiredViewAsType(source, R.id.edittextEnterBankAccount, "field 'edittextEnterBankAccount'", EditText.class);
    target.submitBankAccountButton = Utils.findRequiredViewAsType(source, R.id.submitBankAccountButton, "field 'submitBankAccountButton'", CompoundProgressButton.class);
    view = Utils.findRequiredView(source, R.id.continue_without_bank_account, "method 'onContinueButtonClick'");
    continueWithoutBankAccountView = view;
    // The debouncing listener ignores a click that comes before the previous one has finished
    // being handled, so a quick double tap starts the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry, "method 'onRetryClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.selectBankButton, "method 'onSelectBankAccountClick'");
    selectBankButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectBankAccountClick();
      }
    });
  }

  /**
   * Clears target first, so a second call throws instead of running twice; it then drops the view
   * references and click listeners so they no longer point at the activity.
   */
  @Override
  public void unbind() {
    BankAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.failedView = null;
    target.bankAccountView = null;
    target.txtRedemptionDescription = null;
    target.bankTitleTextView = null;
    target.edittextEnterBankAccount = null;
    target.submitBankAccountButton = null;

    continueWithoutBankAccountView.setOnClickListener(null);
    continueWithoutBankAccountView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
    selectBankButtonView.setOnClickListener(null);
    selectBankButtonView = null;
  }
}
