package com.brivono.merchant.ui.registeration.signup.finishsignup;

/**
 * Supplies the activity as the View2 that the presenter reports to.
 */
public class FinishSignUpModule {
    FinishSignUpContract.View2 view;

    public FinishSignUpModule(FinishSignUpContract.View2 view) {
        this.view = view;
    }

    public FinishSignUpContract.View2 getView() {
        return view;
    }
}
