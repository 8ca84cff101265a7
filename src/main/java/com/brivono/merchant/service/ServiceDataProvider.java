/*
 * Gives code that is not injected itself, such as RemoteSettingsService, the app's LocalStorage by
 * injecting this object from the application component on construction.
 */
package com.brivono.merchant.service;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.PhonePayApp;

import javax.inject.Inject;

public class ServiceDataProvider {
    @Inject
    LocalStorage dataManager;

    public ServiceDataProvider(PhonePayApp app) {
        app.getAppComponent().inject(this);
    }

    public LocalStorage getDataManager() {
        return dataManager;
    }
}
