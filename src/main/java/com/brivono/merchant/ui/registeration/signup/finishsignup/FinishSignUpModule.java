package com.brivono.merchant.ui.registeration.signup.finishsignup;

/**
 * Supplies the activity as the View that the presenter reports to.
 */
public class FinishSignUpModule {
    FinishSignUpContract.View view;

    public FinishSignUpModule(FinishSignUpContract.View view) {
        this.view = view;
    }

    public FinishSignUpContract.View getView() {
        return view;
    }
}
