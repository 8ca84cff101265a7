/*
 * Fragment base that forwards each MessageView display call to its host activity, which must also
 * implement MessageView or the cast throws ClassCastException; calls made while detached are
 * dropped.
 */
package com.brivono.common.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment implements MessageView {

    @Override
    public void showToast(String toast) {
        if (getActivity() != null) {
            ((MessageView) getActivity()).showToast(toast);
        }
    }

    @Override
    public void showErrorResource(int res) {
        if (getActivity() != null) {
            ((MessageView) getActivity()).showErrorResource(res);
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (getActivity() != null) {
            ((MessageView) getActivity()).showProgress(show);
        }
    }

    @Override
    public void showError(String error) {
        if (getActivity() != null) {
            ((MessageView) getActivity()).showError(error);
        }
    }

    /**
     * Not forwarded to the host, so a subclass must override it to react to recovery.
     */
    @Override
    public void onErrorRecovery() {
        //do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(getErrorHandler() != null){
            getErrorHandler().release();
        }
    }
}
