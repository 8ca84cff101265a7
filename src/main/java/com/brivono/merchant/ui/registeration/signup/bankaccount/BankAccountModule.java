package com.brivono.merchant.ui.registeration.signup.bankaccount;

/**
 * Supplies the view, which is the activity, to the presenter's factory.
 */
public class BankAccountModule {

    BankAccountContract.View2 view;

    public BankAccountModule(BankAccountContract.View2 view) {
        this.view = view;
    }

    public BankAccountContract.View2 provideView() {
        return view;
    }
}
