/*
 * Receives a request's outcome. onSuccess and onComplete do nothing by default. onError passes the
 * error to the ErrorHandler given at construction.
 */
package com.brivono.common.request;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.model.ErrorResponse;

public abstract class ResponseCallback<T> {
    private ErrorHandler errorHandler;

    public ResponseCallback(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void onSuccess(T response) {
    }

    /**
     * A null handler makes this a no-op; subclasses that override it skip the handler unless they
     * call super.
     */
    public void onError(ErrorResponse error) {
        if (errorHandler != null) {
            errorHandler.handleError(error);
        }
    }

    public void onComplete(T response) {
    }
}
