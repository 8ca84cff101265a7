/*
 * Entry point that injects a FinishSignUpActivity; DaggerFinishSignUpComponent implements it.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

public interface FinishSignUpComponent {
    void inject(FinishSignUpActivity finishSignUpActivity);
}
