/*
 * Links the screen's view and presenter. The presenter drives the view through showJobs, showError
 * and showState, and the presenter contract is an ErrorHandler the view can hand out.
 */
package com.brivono.merchant.ui.registeration.signup;

import java.util.List;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.merchanttype.MerchantType;

public interface SelectJobContract {
    interface SelectJobView extends MessageView {
        void showJobs(List<MerchantType> jobs);

        void showError();

        void showState(ViewState state);
    }

    interface SelectJobPresenterContract extends ErrorHandler {
    }

    /**
     * The activity changes panels for LOADING, FAILED and EMPTY only while no jobs are listed,
     * whereas FILLED always shows the list.
     */
    enum ViewState {
        LOADING, EMPTY, FILLED, FAILED
    }
}
