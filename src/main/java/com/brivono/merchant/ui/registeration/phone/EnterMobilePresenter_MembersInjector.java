/*
 * Sets a presenter's dataManager and registrationRepository fields from two providers. create or
 * the constructor stores the providers once. Each injectMembers call then asks each provider for a
 * value and writes it into the given instance, so the providers are consulted again on every
 * injection. The injector keeps no other state and can be reused for many instances.
 */
package com.brivono.merchant.ui.registeration.phone;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Fills the presenter's two injected fields from the providers given at creation.
 */
public final class EnterMobilePresenter_MembersInjector implements MembersInjector<EnterMobilePresenter> {
    private static final boolean $assertionsOff;

    static {
        // Always true, so the null checks in the constructor never throw.
        $assertionsOff = true;
    }

    private final javax.inject.Provider<LocalStorage> dataManagerProvider;

    private final javax.inject.Provider<SettlementRequest> registrationRepositoryProvider;

    public EnterMobilePresenter_MembersInjector(
            javax.inject.Provider<LocalStorage> dataManagerProvider, javax.inject.Provider<SettlementRequest> registrationRepositoryProvider) {
        // With the flag set, a null provider is stored here and first fails as a
        // NullPointerException inside injectMembers.
        if (!$assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
        if (!$assertionsOff && registrationRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    public static MembersInjector<EnterMobilePresenter> create(
            javax.inject.Provider<LocalStorage> dataManagerProvider, javax.inject.Provider<SettlementRequest> registrationRepositoryProvider) {
        return new EnterMobilePresenter_MembersInjector(dataManagerProvider, registrationRepositoryProvider);
    }

    /**
     * A null instance throws before either field is assigned.
     */
    @Override
    public void injectMembers(EnterMobilePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataManager is set before registrationRepository, so the LocalStorage provider runs
        // first; if it throws, the second field is left untouched.
        instance.dataManager = dataManagerProvider.get();
        instance.registrationRepository = registrationRepositoryProvider.get();
    }
}
