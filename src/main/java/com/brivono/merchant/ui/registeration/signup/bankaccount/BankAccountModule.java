/*
 * Holds the activity as the contract view so the generated factory can pass it to the presenter's
 * constructor.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

public class BankAccountModule {

    BankAccountContract.View view;

    public BankAccountModule(BankAccountContract.View view) {
        this.view = view;
    }

    public BankAccountContract.View provideView() {
        return view;
    }
}
