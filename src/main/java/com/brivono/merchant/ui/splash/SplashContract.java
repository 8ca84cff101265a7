/*
 * Defines the two sides of the splash screen: a view the presenter drives to navigate, wait on the
 * animation or offer a retry, and a presenter that acts as an error handler.
 */
package com.brivono.merchant.ui.splash;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.update.VersionInfo;

public interface SplashContract {

    interface View extends MessageView {
        boolean isAnimationFinished();
        void openEnterMobile();
        void openForceUpdate(VersionInfo updateVersion);
        void openHome();
        void openEnterName();
        void showRetry();
    }

    interface Presenter extends ErrorHandler {

    }

}
