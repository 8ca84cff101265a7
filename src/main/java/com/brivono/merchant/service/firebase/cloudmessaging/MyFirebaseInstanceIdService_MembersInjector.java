/*
 * Fills the three package-private fields of MyFirebaseInstanceIdService from javax.inject
 * Providers held since construction. create is a static factory that does the same as the
 * constructor.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyFirebaseInstanceIdService_MembersInjector implements MembersInjector<MyFirebaseInstanceIdService> {
    private final Provider<LocalStorage> prefsProvider;

    private final Provider<DeviceInfo> deviceInfoProvider;

    private final Provider<TransferRequest> registrationRepositoryProvider;

    public MyFirebaseInstanceIdService_MembersInjector(Provider<LocalStorage> prefsProvider,
                                                       Provider<DeviceInfo> deviceInfoProvider, Provider<TransferRequest> registrationRepositoryProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider shows
        // up later, when injectMembers calls get on it.
        assert prefsProvider != null;
        this.prefsProvider = prefsProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert registrationRepositoryProvider != null;
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    public static MembersInjector<MyFirebaseInstanceIdService> create(
            Provider<LocalStorage> prefsProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<TransferRequest> registrationRepositoryProvider) {
        return new MyFirebaseInstanceIdService_MembersInjector(
                prefsProvider, deviceInfoProvider, registrationRepositoryProvider);
    }

    @Override
    public void injectMembers(MyFirebaseInstanceIdService instance) {
        // A null instance throws at once instead of failing on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get is called on each injection, so whether the service receives a shared or a fresh
        // object depends on how the provider is scoped.
        instance.prefs = prefsProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.registrationRepository = registrationRepositoryProvider.get();
    }
}
