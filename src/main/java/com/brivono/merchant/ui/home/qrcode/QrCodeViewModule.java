/*
 * Holds the fragment that serves as the QR screen's view and provides it to the injection graph.
 */
package com.brivono.merchant.ui.home.qrcode;

import dagger.Module;
import dagger.Provides;

@Module
public class QrCodeViewModule {

    QrCodeContract.View view;

    public QrCodeViewModule(QrCodeContract.View view) {
        this.view = view;
    }

    @Provides
    public QrCodeContract.View getView() {
        return view;
    }
}
