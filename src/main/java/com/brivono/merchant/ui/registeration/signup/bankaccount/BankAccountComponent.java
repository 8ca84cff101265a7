/*
 * Declares the single injection entry point that DaggerBankAccountComponent implements for
 * BankAccountActivity.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

public interface BankAccountComponent {

    void inject(BankAccountActivity bankAccountActivity);
}
