/*
 * Loads the merchant's info for the QR screen and tells the fragment what to show.
 * loadMerchantInfo first renders any info found in local storage, then requests fresh info, keeps
 * the result and renders it; failures go through the inherited error handling and end in the
 * FAILED state. Once info is held, later loads do nothing, and setMerchantInfo replaces the held
 * info and writes it to storage.
 */
package com.brivono.merchant.ui.home.qrcode;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import javax.inject.Inject;

public class QrCodePresenter extends BaseErrorHandler implements QrCodeContract.Presenter {

    @Inject
    SaveProfileRequest useCase;

    @Inject
    LocalStorage repository;

    /**
     * Set only by a successful request or by setMerchantInfo; while it is null, every load starts
     * a new request.
     */
    MerchantInfo merchantInfo;

    private QrCodeContract.View view;

    public QrCodePresenter(QrCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void reset() {
        loadMerchantInfo();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    public void loadMerchantInfo() {
        // A cached copy does not count as loaded, so the request is sent even when storage already
        // had info.
        if (merchantInfo == null) {
            MerchantInfo cachedInfo = repository.getMerchantInfo();
            if (cachedInfo != null) {
                renderMerchantInfo(cachedInfo);
            }
            // Called after the cached render, so the fragment ignores LOADING when cached info is
            // already on screen.
            view.showState(QrCodeContract.ViewState.LOADING);

            useCase.execute(null, new ResponseCallback<MerchantInfo>(null) {

                @Override
                public void onSuccess(MerchantInfo result) {
                    merchantInfo = result;
                    renderMerchantInfo(result);
                }

                @Override
                public void onError(ErrorResponse error) {
                    // If the inherited handler does not take the error, its message is shown
                    // directly; either way the state becomes FAILED.
                    if (!handleError(error)) {
                        view.showError(error.getMessage());
                    }

                    view.showState(QrCodeContract.ViewState.FAILED);

                }
            });
        }
    }

    @Override
    public void release() {
        // Cancels any request in flight, so neither callback should run after release.
        useCase.cancel();
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public void setMerchantInfo(MerchantInfo merchantInfo) {
        // Storage is written before the field, so later cached renders in new presenters see the
        // change.
        repository.setMerchantInfo(merchantInfo);
        this.merchantInfo=merchantInfo;
    }

    private void renderMerchantInfo(MerchantInfo merchantInfo) {
        if (merchantInfo != null) {
            // An active merchant gets ENABLED before showMerchantInfo; an inactive one gets only
            // DISABLED, so the code, link and service aren't updated; null input is ignored.
            if (merchantInfo.isActive()) {
                view.showState(QrCodeContract.ViewState.ENABLED);
                view.showMerchantInfo(merchantInfo);

            } else {
                view.showState(QrCodeContract.ViewState.DISABLED);
            }
        }
    }
}
