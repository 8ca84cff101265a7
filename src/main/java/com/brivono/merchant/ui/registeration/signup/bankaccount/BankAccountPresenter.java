/*
 * Loads the bank list for the signup screen and reports the result to the contract view.
 * loadBankAccounts sets the description and the loading state, then runs the request. Its callback
 * shows the filled panel and hands over the list, or shows the failed panel on an empty list or an
 * error. repository and dataManager are set by field injection after construction, so
 * loadBankAccounts works only after injection has run. Errors go through the inherited handleError
 * first.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.model.ErrorResponse;
import com.brivono.merchant.data.bank.account.BankAccount;
import com.brivono.merchant.data.network.request.BankAccountsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import java.util.List;

public class BankAccountPresenter extends BaseErrorHandler implements BankAccountContract.Presenter {

    /**
     * Injected after construction; it runs the list request and is cancelled in release.
     */
    BankAccountsRequest repository;

    LocalStorage dataManager;
    BankAccountContract.View view;
    BankAccount selectedBankAccount;

    public BankAccountPresenter(BankAccountContract.View view) {
        this.view = view;
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void release() {
        // Cancels the list request through repository.
        repository.cancel();
    }

    public void loadBankAccounts() {
        // getRemoteSettings() never returns null here. A null description is ignored by the
        // view.
        view.showRedemptionDescription(dataManager.getRemoteSettings().getClientSecret());
        view.showState(BankAccountContract.ViewState.LOADING);
        // The request runs with a null argument, and the result arrives in one of the two methods
        // below.
        repository.execute(null, new ResponseCallback<List<BankAccount>>(this) {
            @Override
            public void onSuccess(List<BankAccount> response) {
                // Both a null list and an empty one count as failure, so the view is never handed
                // a list with no entries.
                if (response != null && response.size() > 0) {
                    view.showState(BankAccountContract.ViewState.FILLED);
                    // Keep the first bank account as the default selection
                    selectedBankAccount = response.get(0);
                    view.setBankAccounts(response);
                } else {
                    view.showState(BankAccountContract.ViewState.FAILED);
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                view.showProgress(false);
                // The raw message is shown only when handleError returns false.
                if (!BankAccountPresenter.this.handleError(errorResponse)) {
                    view.showError(errorResponse.getMessage());
                }
                view.showState(BankAccountContract.ViewState.FAILED);
                view.onRequestFailed();
            }
        });
    }
}
