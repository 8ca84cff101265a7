/*
 * Screen for entering a bank account number, checked by IbanValidator, and its owner title. On
 * create it binds the views, builds a ShebaPresenterImpl and asks it to load any existing account,
 * which fills both fields through showAccount. One shared text watcher enables the register button
 * only while both fields pass their validators. Either the register button or the keyboard's
 * done/enter action sends both raw texts to the presenter. The presenter reports back through
 * showProgress, showAccount and closeScreen.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.merchantinfo.BankAccount;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.device.IbanValidator;

public class ShebaActivity extends MerchantBaseActivity implements ShebaContract.ShebaView {

    @BindView(R.id.shebaNumberEditText)
    EditText shebaNumberEditText;
    @BindView(R.id.accountOwnerEditText)
    EditText accountOwnerEditText;
    @BindView(R.id.registerButton)
    CompoundProgressButton registerButton;
    ShebaContract.ShebaPresenter presenter;

    @OnClick(R.id.actionbar_up_action)
    public void onUpClick() {
        // Hides the soft keyboard using the window token of the field that has focus. The owner
        // field's token is used whenever the number field lacks focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (shebaNumberEditText.hasFocus())
            imm.hideSoftInputFromWindow(shebaNumberEditText.getWindowToken(), 0);
        else
            imm.hideSoftInputFromWindow(accountOwnerEditText.getWindowToken(), 0);
        finish();
    }

    /**
     * Called from the register button and from the owner field's done/enter action; the second
     * path does not check whether the button is enabled. Both texts are sent untrimmed.
     */
    public void submit() {
        presenter.saveBankAccount(shebaNumberEditText.getText().toString(), accountOwnerEditText.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheba);
        ButterKnife.bind(this);

        // Places the cursor after any text already in the number field.
        shebaNumberEditText.setSelection(shebaNumberEditText.getText().length());
        presenter = new ShebaPresenterImpl(this, this);
        accountOwnerEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the listener is triggered by an IME action, so the null
                // check must come before getKeyCode.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    submit();
                }
                return false; // pass on to other listeners.
            }
        });

        presenter.loadBankAccount();

        // The button starts disabled, and only the text watcher below can enable it.
        registerButton.setEnabled(false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String shebaString = shebaNumberEditText.getText().toString();
                String title = accountOwnerEditText.getText().toString();
                // Both fields are read on every change to either one. A valid number with an empty
                // or rejected owner title keeps the button disabled.
                if (IbanValidator.isValid(shebaString) && PhoneValidator.isValid(title, PhoneValidator.ValidationType.TITLE)) {
                    registerButton.setEnabled(true);
                } else {
                    registerButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The same watcher instance is attached to both fields, so an edit to either one re-checks
        // the pair.
        shebaNumberEditText.addTextChangedListener(textWatcher);
        accountOwnerEditText.addTextChangedListener(textWatcher);

        registerButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                submit();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showAccount(BankAccount account) {
        shebaNumberEditText.setText(account.getIbanNumber());
        accountOwnerEditText.setText(account.getOwnerTitle());
    }

    @Override
    public void showProgress(boolean showProgress) {
        // Progress is shown as the register button's own loading state.
        registerButton.setLoading(showProgress);

    }

    @Override
    public ErrorHandler getErrorHandler() {
        return null;
    }
}
