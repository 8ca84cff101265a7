/*
 * Holds the view given at construction so the view factory can supply it to each new presenter.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

public class VerifySignupModule {

    VerifySignupContract.VerifyView view;

    public VerifySignupModule(VerifySignupContract.VerifyView view) {
        this.view = view;
    }

    public VerifySignupContract.VerifyView getView() {
        return view;
    }
}
