/*
 * Pairs the other jobs view, which is told of success or that loading should end, with a presenter
 * that adds only error handling.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public interface OtherJobsContract {

    interface View extends MessageView {
        void onSuccess();
        void hideLoading();
    }
    interface Presenter extends ErrorHandler{}
}
