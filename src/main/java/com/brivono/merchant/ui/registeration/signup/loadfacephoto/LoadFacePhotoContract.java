/*
 * Declares both sides of the face photo upload screen: the view callbacks the presenter drives
 * (progress, photo path, next screen, retry), and a presenter that adds only error handling.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface LoadFacePhotoContract {

    interface View extends MessageView {

        @Override
        void showProgress(boolean show);

        void showNextScreen();

        void showPhotoPath(String filePath);

        void showRetry();
    }

    interface Presenter extends ErrorHandler {
    }
}
