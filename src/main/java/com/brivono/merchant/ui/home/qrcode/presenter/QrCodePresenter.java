/*
 * Presenter for the QR code screen that handles errors through its base class and reports them to
 * the view from getView. QrCodePresenterFactory fills its storage and request fields.
 */
package com.brivono.merchant.ui.home.qrcode.presenter;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public class QrCodePresenter extends BaseErrorHandler implements QrCodeContract.QrCodePresenterContract {
    LocalStorage dataManager;
    UpdateSettingsRequest repository;

    private QrCodeContract.QrCodeView view;

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {

    }

    /**
     * Needs injectMembers to have set repository first; before that the field is null.
     */
    @Override
    public void release() {
        repository.cancel();
    }
}
