package com.brivono.common.base;

import com.brivono.common.model.ErrorResponse;

public interface ErrorHandler {

    /**
     * @return true if error was handled and no further processing should be performed.
     */
    boolean handleError(ErrorResponse result);

    /**
     * This is called from BaseActivity.onDestroy, BaseActivity.startActivity and
     * BaseFragment.onDestroy, so it may run more than once.
     */
    void release();
}
