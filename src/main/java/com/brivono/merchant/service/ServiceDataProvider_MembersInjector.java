/*
 * Fills ServiceDataProvider's dataManager field from a LocalStorage provider through Dagger's
 * MembersInjector interface; ServiceDataProvider's constructor reaches it through the app
 * component.
 */
package com.brivono.merchant.service;

import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServiceDataProvider_MembersInjector implements MembersInjector<ServiceDataProvider> {
    private static final boolean $assertionsOff = true;
    private final Provider<LocalStorage> provider;

    public ServiceDataProvider_MembersInjector(Provider<LocalStorage> provider) {
        // $assertionsOff is always true, so a null provider is stored and the AssertionError is
        // never reached.
        if ($assertionsOff || provider != null) {
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<ServiceDataProvider> create(Provider<LocalStorage> provider) {
        return new ServiceDataProvider_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ServiceDataProvider instance) {
        if (instance != null) {
            // A null instance throws NullPointerException; otherwise the field gets the provider's
            // current value.
            instance.dataManager = this.provider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
