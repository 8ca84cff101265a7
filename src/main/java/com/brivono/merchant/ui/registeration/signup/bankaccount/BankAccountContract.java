/*
 * Pairs the presenter and view roles of the bank-account screen. The presenter loads data and
 * handles errors, and the view receives the list, the description text and the panel states.
 * ViewState names the panels the view switches between.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.bank.account.BankAccount;

import java.util.List;

public interface BankAccountContract {

    interface Presenter extends ErrorHandler {
    }

    interface View extends MessageView {
        void setBankAccounts(List<BankAccount> bankAccounts);

        void showState(ViewState state);

        void showRedemptionDescription(String description);

        void onRequestFailed();
    }

    enum ViewState {
        LOADING,
        EMPTY,
        FILLED,
        FAILED
    }
}
