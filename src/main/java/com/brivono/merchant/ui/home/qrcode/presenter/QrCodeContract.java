/*
 * Groups the view and presenter interfaces for the QR code screen, neither adding members.
 */
package com.brivono.merchant.ui.home.qrcode.presenter;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;

public class QrCodeContract {
    interface QrCodeView extends MessageView {
    }

    interface QrCodePresenterContract extends ErrorHandler {
    }
}
