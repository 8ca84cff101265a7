/*
 * Declares the injector that combines the view and network modules to fill a QrCodeFragment.
 */
package com.brivono.merchant.ui.home.qrcode;

import com.brivono.merchant.ui.base.NetworkModule;

import dagger.Component;

@Component(modules = {QrCodeViewModule.class, NetworkModule.class})
public interface QrCodeComponent {

    void inject(QrCodeFragment fragment);

}
