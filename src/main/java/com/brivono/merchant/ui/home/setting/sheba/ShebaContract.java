/*
 * Pairs the bank account view with its presenter. The presenter loads and saves an account, and
 * the view shows the account or closes. Messages and progress come from MessageView.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.model.merchantinfo.BankAccount;

public interface ShebaContract {

    interface ShebaView extends MessageView {

        void showAccount(BankAccount account);
        void closeScreen();
    }

    interface ShebaPresenter extends ErrorHandler {

        /**
         * Receives the account number and owner title exactly as typed.
         */
        void saveBankAccount(String ibanNumber, String title);
        void loadBankAccount();
    }
}
