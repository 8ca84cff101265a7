/*
 * Defines the four states the QR screen can show, the calls a presenter makes on the fragment to
 * render merchant info or a state, and a presenter type that adds error handling.
 */
package com.brivono.merchant.ui.home.qrcode;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;

public interface QrCodeContract {

    enum ViewState {
        LOADING,
        ENABLED,
        DISABLED,
        FAILED,
    }

    interface View extends MessageView {

        void showMerchantInfo(MerchantInfo merchantInfo);

        void showState(ViewState state);

    }

    interface Presenter extends ErrorHandler {
    }

}
