/*
 * Pairs the phone-entry view, which moves to verification or learns that a request failed, with
 * its presenter, which is an ErrorHandler.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface EnterPhoneContract {
    interface EnterPhoneView extends MessageView {

        void navigateToVerify(String mobileNumber);

        void onRequestFailed();
    }

    interface EnterPhonePresenter extends ErrorHandler {

    }
}
