/*
 * Splits the screen into a view, which the presenter drives for loading, errors, countdown, resend
 * options and navigation, and a presenter that adds nothing beyond ErrorHandler.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface VerifySignupContract {
    interface VerifyView extends MessageView {
        void setCodeAndVerify(String code);

        void setLoading(boolean status);

        void showCodeError(String errorMessage);

        void showCountdown(int seconds);

        void navigateToEnterName();

        void navigateToHome();

        void hideError();

        void showResendOptions();

    }

    interface Presenter extends ErrorHandler {

    }
}
