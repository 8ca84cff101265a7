/*
 * Fills the three package-private fields of PhonepayFirebaseMessagingService from javax.inject
 * Providers, in the same way as the instance-id service's injector. create only calls the
 * constructor.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhonepayFirebaseMessagingService_MembersInjector implements MembersInjector<PhonepayFirebaseMessagingService> {
    private final Provider<LocalStorage> prefsProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<FetchSummaryRequest> repositoryProvider;

    public PhonepayFirebaseMessagingService_MembersInjector(Provider<LocalStorage> prefsProvider,
                                                            Provider<DeviceInfo> deviceInfoProvider, Provider<FetchSummaryRequest> repositoryProvider) {
        // These asserts run only when Java assertions are enabled, so without them a null provider
        // is found only when injectMembers calls get.
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PhonepayFirebaseMessagingService> create(
            Provider<LocalStorage> prefsProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<FetchSummaryRequest> repositoryProvider) {
        return new PhonepayFirebaseMessagingService_MembersInjector(
                prefsProvider, deviceInfoProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(PhonepayFirebaseMessagingService instance) {
        // A null instance throws at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get is called once per injection, in the order prefs, device info,
        // repository. Whether the service shares objects with other users depends on the
        // provider's scope.
        instance.prefs = prefsProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.repository = repositoryProvider.get();
    }
}
