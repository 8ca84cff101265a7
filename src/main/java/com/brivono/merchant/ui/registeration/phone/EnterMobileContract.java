/*
 * Pairs the mobile-entry view, which gets code-sent and failure callbacks, with a presenter that
 * also acts as an ErrorHandler.
 */
package com.brivono.merchant.ui.registeration.phone;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface EnterMobileContract {
    interface View extends MessageView {
        void onVerificationCodeSent(String mobileNumber);

        void onRequestFailed();
    }

    interface Presenter extends ErrorHandler {

    }
}
