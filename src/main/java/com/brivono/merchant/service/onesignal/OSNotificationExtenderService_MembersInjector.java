/*
 * Keeps two providers and, on each injectMembers call, asks each for a value and writes it into
 * the service, prefs first and deviceInfo second. This class caches nothing, so whether services
 * share instances depends on the providers.
 */
package com.brivono.merchant.service.onesignal;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the package-private fields of OSNotificationExtenderService.
 */
public final class OSNotificationExtenderService_MembersInjector implements MembersInjector<OSNotificationExtenderService> {
    private final Provider<LocalStorage> prefsProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    public OSNotificationExtenderService_MembersInjector(Provider<LocalStorage> prefsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        this.prefsProvider = prefsProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * Equivalent to calling the constructor, but typed as MembersInjector for callers.
     */
    public static MembersInjector<OSNotificationExtenderService> create(Provider<LocalStorage> prefsProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new OSNotificationExtenderService_MembersInjector(prefsProvider, deviceInfoProvider);
    }

    @Override
    public void injectMembers(OSNotificationExtenderService instance) {
        // Null is rejected before either provider is called, so a failed injection fetches
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = prefsProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
    }
}
