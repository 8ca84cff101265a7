/*
 * Lets a signing-up merchant pick a bank from a loaded list and type an account number, then
 * stores both in dataManager and opens FamiliarityWithPhonepay. onCreate binds the views and asks
 * the presenter to load accounts. The presenter switches the loading, failed and filled panels
 * through showState and passes the list in through setBankAccounts, and the selection dialog later
 * shows that list. A pick comes back through onAccountSelected, which works with the text watcher
 * to decide when submit is enabled. The user can also skip the step, which stores an empty number.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.data.bank.account.BankAccount;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog.BankAccountSelectListener;
import com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog.BankAccountsDialog;
import com.brivono.merchant.ui.registeration.signup.familiarity.FamiliarityWithPhonepay;

import java.util.List;

public class BankAccountActivity extends MerchantBaseActivity implements BankAccountSelectListener, BankAccountContract.View {

    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.failedView)
    View failedView;
    @BindView(R.id.bankAccountView)
    View bankAccountView;
    @BindView(R.id.redemption_description)
    TextView txtRedemptionDescription;
    @BindView(R.id.bankTitleTextView)
    TextView bankTitleTextView;
    @BindView(R.id.edittextEnterBankAccount)
    EditText edittextEnterBankAccount;
    @BindView(R.id.submitBankAccountButton)
    CompoundProgressButton submitBankAccountButton;
    /**
     * Assigned only by the member injector of the component built in initView; it is null until
     * that has run.
     */
    BankAccountPresenter presenter;
    /**
     * Set from the picked account's bank id; it stays null if nothing was picked, and then submit
     * writes no id.
     */
    private Long selectedBankAccountId;
    /**
     * Filled by the presenter only after a non-empty load; it is null before that and is handed to
     * the selection dialog as it is.
     */
    private List<BankAccount> bankAccounts;

    /**
     * Turns true on the first pick and is never reset; the text watcher reads it to decide whether
     * submit is enabled.
     */
    private boolean bankAccountSelected = false;

    @OnClick(R.id.continue_without_bank_account)
    public void onContinueButtonClick() {
        // An empty string records that no account number was given; any stored bank id is not
        // changed here.
        dataManager.setBankAccountNumber("");
        navigateToFamiliarity();
    }

    private void navigateToFamiliarity() {
        Intent intent = new Intent(BankAccountActivity.this, FamiliarityWithPhonepay.class);
        startActivity(intent);
    }

    @OnClick(R.id.retry)
    public void onRetryClick() {
        // Reruns the whole load, which switches back to the loading panel before the request goes
        // out.
        presenter.loadBankAccounts();
    }

    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.selectBankButton)
    void onSelectBankAccountClick() {
        // The activity serves as both the context and the listener, so a pick arrives in
        // onAccountSelected; the close hook does nothing extra here.
        new BankAccountsDialog(this, bankAccounts, this) {
            @Override
            public void onCloseRequested() {
            }
        }.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_account);
        // Binding must come before the load below, because the presenter calls
        // showRedemptionDescription and showState on these views at once, before the request
        // starts.
        ButterKnife.bind(this);

        // presenter is assigned only by injection through initView's component, so that injection
        // has to have run before this line.
        presenter.loadBankAccounts();

        // Starts disabled; only the text watcher turns it on.
        submitBankAccountButton.setEnabled(false);


        submitBankAccountButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                // Without a pick no id is written, so dataManager keeps whatever id it held
                // before.
                if (selectedBankAccountId != null) {
                    dataManager.setBankAccountId(selectedBankAccountId);
                }

                // The typed text is stored as it is, even when it is empty.
                dataManager.setBankAccountNumber(edittextEnterBankAccount.getText().toString());

                navigateToFamiliarity();
            }
        });

        edittextEnterBankAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                // Disabling before every edit means the button ends up enabled only if
                // afterTextChanged allows it for the new text.
                submitBankAccountButton.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Example: typing before any bank is picked leaves the button disabled; after a
                // pick, the next edit enables it whatever the text length.
                if (bankAccountSelected) {
                    submitBankAccountButton.setEnabled(true);
                } else {
                    submitBankAccountButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Builds a fresh component for this activity; build() throws if either module is missing,
        // and inject fills dataManager and a new presenter whose view is this activity.
        BankAccountComponent component = DaggerBankAccountComponent.builder()
                .module(new BankAccountModule(this))
                .networkModule(new NetworkModule(this))
                .build();

        component.inject(this);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        // The presenter serves as the error handler, so failures go through its handleError.
        return presenter;
    }

    @Override
    public void setBankAccounts(List<BankAccount> bankAccounts) {
        this.bankAccounts = bankAccounts;
    }

    @Override
    public void showState(BankAccountContract.ViewState state) {
        // Each case shows one of the three panels and hides the other two; a state without a case,
        // such as EMPTY, changes nothing.
        switch (state) {
            case FILLED: {
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                bankAccountView.setVisibility(View.VISIBLE);

                break;
            }
            case FAILED: {
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                bankAccountView.setVisibility(View.GONE);

                break;
            }
            case LOADING: {
                loadingView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                bankAccountView.setVisibility(View.GONE);

                break;
            }
        }
    }

    @Override
    public void showRedemptionDescription(String description) {
        // A null description leaves the text the view already shows.
        if (description !=null){
            txtRedemptionDescription.setText(description);
        }
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onAccountSelected(BankAccount bankAccount) {
        // Clearing the field runs the text watcher before bankAccountSelected is set, so on the
        // first pick the button stays disabled until the user types.
        edittextEnterBankAccount.setText("");
        // A null pick is ignored and keeps the earlier choice.
        if (bankAccount != null) {
            bankTitleTextView.setText(bankAccount.getBankTitle());
            selectedBankAccountId = bankAccount.getBankId();
            bankAccountSelected = true;
        }
    }
}
