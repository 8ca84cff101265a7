/*
 * Receives the bank account the user picked; BankAccountsDialog calls it before it dismisses
 * itself.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog;

import com.brivono.merchant.data.bank.account.BankAccount;

public interface BankAccountSelectListener {

    void onAccountSelected(BankAccount bankAccount);
}
