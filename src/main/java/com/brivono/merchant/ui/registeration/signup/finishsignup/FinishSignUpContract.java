/*
 * Declares the four display states and the calls the presenter makes on the finish-sign-up view.
 * It also has the presenter act as an error handler.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface FinishSignUpContract {

    enum ViewState {
        LOADING,
        EMPTY,
        FILLED,
        FAILED
    }

    interface View extends MessageView {
        void showState(ViewState state);
        void showErrorMessage(String error);
    }

    interface Presenter extends ErrorHandler  {

    }
}
