package com.brivono.common.base;

public interface MessageView {

    void showToast(String toast);

    /**
     * Show error message
     *
     * @param error Error message
     */
    void showError(String error);

    /**
     * Show request process bar
     *
     * @param show Do show on hide request process bar
     */
    void showProgress(boolean show);

    /**
     * Show error by resource id
     *
     * @param errorResId Error resource id
     */
    void showErrorResource(final int errorResId);

    /**
     * This may return null. The base classes check for null before calling release().
     */
    ErrorHandler getErrorHandler();

    void onErrorRecovery();
}
