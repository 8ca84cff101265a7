/*
 * Loads and saves the user's bank account. loadBankAccount keeps the first account in the returned
 * list. saveBankAccount sends an update with that account's id when one was loaded, and otherwise
 * creates a new account. Both save paths show the saved message and close the screen on success.
 * The request fields are injected through the app component inside the constructor, so they are
 * set once the constructor returns.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import android.content.Context;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.model.ErrorResponse;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.merchantinfo.BankAccount;
import com.brivono.merchant.data.model.merchantinfo.BankAccountDraft;
import com.brivono.merchant.data.model.merchantinfo.BankAccountUpdate;
import com.brivono.merchant.data.network.request.ServiceListRequest;
import com.brivono.merchant.data.network.request.ServiceUpdateRequest;
import com.brivono.merchant.data.network.request.AddBankAccountRequest;
import com.brivono.merchant.ui.base.PhonePayApp;

import java.util.List;

import javax.inject.Inject;

public class ShebaPresenterImpl extends BaseErrorHandler implements ShebaContract.ShebaPresenter {

    @Inject
    AddBankAccountRequest bankRepository;
    @Inject
    ServiceListRequest accountRepository;
    @Inject
    ServiceUpdateRequest bankAccountRepository;
    ShebaContract.ShebaView view;
    /**
     * Holds the first account from the last successful load. It stays null until then, and while
     * it is null saveBankAccount creates an account instead of updating one.
     */
    BankAccount bankAccount;

    public ShebaPresenterImpl(Context context, ShebaContract.ShebaView view) {
        this.view = view;
        PhonePayApp.getInstance()
                .getAppComponent().inject(this);
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void release() {

    }

    @Override
    public void loadBankAccount() {
        // Progress is not turned on for this load, although onError still turns it off.
        accountRepository.execute(null, new ResponseCallback<List<BankAccount>>(this) {
            @Override
            public void onSuccess(List<BankAccount> response) {
                // A null or empty list leaves bankAccount null and the fields untouched. With
                // three accounts, only the one at index 0 is shown and used.
                if (response != null && response.size() > 0) {
                    bankAccount = response.get(0);
                    view.showAccount(bankAccount);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                view.showProgress(false);
                if (!handleError(errorResponse))
                    view.showError(errorResponse.getMessage());
            }
        });
    }

    @Override
    public void saveBankAccount(String ibanNumber, String title) {
        view.showProgress(true);

        if (bankAccount != null) {
            // This local variable shadows the field, so the field is read through this.bankAccount
            // to get its id below.
            BankAccountUpdate bankAccount = new BankAccountUpdate();
            bankAccount.setIbanNumber(ibanNumber);
            bankAccount.setOwnerTitle(title);
            // The account id is passed as a string, so an id of 42 is sent as "42".
            bankAccountRepository.execute(bankAccount, null, null, new ResponseCallback<Void>(this) {
                @Override
                public void onSuccess(Void response) {
                    view.showProgress(false);
                    // The success message goes through showErrorResource, the same method the
                    // validation errors use.
                    view.showErrorResource(R.string.msg_bank_account_saved);
                    view.closeScreen();
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    view.showProgress(false);
                    if (!handleError(errorResponse))
                        view.showError(errorResponse.getMessage());
                }
            }, String.valueOf(this.bankAccount.getUserBankAccountId()));
        } else {
            // No id exists yet, so the create request carries only the number and the title.
            BankAccountDraft bankAccount = new BankAccountDraft();
            bankAccount.setIbanNumber(ibanNumber);
            bankAccount.setOwnerTitle(title);

            bankRepository.execute(bankAccount, new ResponseCallback<Void>(this) {
                @Override
                public void onSuccess(Void response) {
                    view.showProgress(false);
                    view.showErrorResource(R.string.msg_bank_account_saved);
                    view.closeScreen();
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    view.showProgress(false);
                    if (!handleError(errorResponse))
                        view.showError(errorResponse.getMessage());
                }
            });
        }
    }

    @Override
    public void reset() {

    }
}
