/*
 * Loads merchant types for the job-selection screen and reports the outcome to the view. fetchJobs
 * shows the loading state and calls the injected BalanceRequest with three null arguments and a
 * callback. The callback turns a result into showJobs plus FILLED, and a null result or an error
 * into showError plus FAILED. jobService is set by field injection after construction, so
 * fetchJobs and release need the members injector to have run first.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.content.Context;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.EntityList;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.merchanttype.MerchantType;
import com.brivono.merchant.data.network.request.BalanceRequest;

import javax.inject.Inject;

public class SelectJobPresenter extends BaseErrorHandler implements SelectJobContract.SelectJobPresenterContract {

    @Inject
    BalanceRequest jobService;

    SelectJobContract.SelectJobView view;
    Context context;

    public SelectJobPresenter(Context context, SelectJobContract.SelectJobView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public MessageView getView() {
        return view;
    }

    /**
     * Cancels the pending request; relies on jobService having been injected.
     */
    @Override
    public void release() {
        jobService.cancel();
    }

    public void fetchJobs() {
        view.showState(SelectJobContract.ViewState.LOADING);
        jobService.execute(null, null, null,
                new ResponseCallback<EntityList<MerchantType>>(this) {
                    @Override
                    public void onSuccess(EntityList<MerchantType> jobs) {
                        // A list with zero items is not null, so it counts as success: the view
                        // moves to FILLED, while the adapter's setJobs ignores the empty list.
                        if (jobs != null) {
                            view.showJobs(jobs);
                            view.showState(SelectJobContract.ViewState.FILLED);
                        } else {
                            view.showError();
                            view.showState(SelectJobContract.ViewState.FAILED);
                        }
                    }

                    // handleError comes from BaseErrorHandler, and the server message is shown as
                    // a toast only when it returns false. In both cases the view is moved to
                    // FAILED.
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (!handleError(errorResponse)) {
                            view.showToast(errorResponse.getMessage());
                        }
                        view.showError();
                        view.showState(SelectJobContract.ViewState.FAILED);
                    }
                }
        );
    }
}
