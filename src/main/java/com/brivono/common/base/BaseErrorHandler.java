package com.brivono.common.base;

import com.brivono.common.R;
import com.brivono.common.model.ErrorResponse;

public abstract class BaseErrorHandler implements ErrorHandler {

    /**
     * @return true if error was handled and no further processing should be performed.
     */
    @Override
    public boolean handleError(ErrorResponse result) {
        MessageView view = getView();
        // Returns false without a view, so the caller must handle the error itself.
        if (view == null) {
            return false;
        }
        // Codes 0 to 4 share one message. Only 2101 and 2102 also trigger onErrorRecovery(). Any
        // other code returns false.
        switch (result.getCode()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                view.showErrorResource(R.string.error_code_0);
                return true;
            case 1000:
                view.showErrorResource(R.string.error_code_1000);
                return true;
            case 2101:
            case 2102:
                view.showErrorResource(R.string.error_code_2102);
                view.onErrorRecovery();
                return true;
        }
        return false;
    }

    /**
     * Codes 0 to 4 are reported as handled even when no message is shown, which happens when
     * silent is true. Code 2101 is not handled here and returns false.
     */
    public boolean handleErrorQuietly(ErrorResponse result, boolean silent) {
        MessageView view = getView();
        if (view == null) {
            return false;
        }
        switch (result.getCode()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                if (!silent) {
                    view.showErrorResource(R.string.error_code_0);
                }
                return true;
            case 1000:
                view.showErrorResource(R.string.error_code_1000);
                return true;
            case 2102:
                view.showErrorResource(R.string.error_code_2102);
                view.onErrorRecovery();
                return true;
        }
        return false;
    }

    public void reset() {

    }

    public abstract MessageView getView();
}
