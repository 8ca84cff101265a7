/*
 * Declares the single operation the screen needs: injecting its activity.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

public interface VerifySignupComponent {
    void inject(VerifySignupActivity activity);
}
