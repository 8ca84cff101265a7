package com.brivono.merchant.ui.registeration.phone;

import a.a_2;

import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Fills the presenter's two injected fields from the providers given at creation.
 */
public final class EnterMobilePresenter_Factory implements a_2<EnterMobilePresenter> {
    private static final boolean $assertionsOff;

    static {
        // Always true, so the null checks in the constructor never throw.
        $assertionsOff = true;
    }

    private final javax.a.a_2<LocalStorage> dataManagerProvider;

    private final javax.a.a_2<SettlementRequest> registrationRepositoryProvider;

    public EnterMobilePresenter_Factory(
            javax.a.a_2<LocalStorage> dataManagerProvider, javax.a.a_2<SettlementRequest> registrationRepositoryProvider) {
        if (!$assertionsOff && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
        if (!$assertionsOff && registrationRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.registrationRepositoryProvider = registrationRepositoryProvider;
    }

    public static a_2<EnterMobilePresenter> create(
            javax.a.a_2<LocalStorage> dataManagerProvider, javax.a.a_2<SettlementRequest> registrationRepositoryProvider) {
        return new EnterMobilePresenter_Factory(dataManagerProvider, registrationRepositoryProvider);
    }

    /**
     * A null instance throws before either field is assigned.
     */
    @Override
    public void a(EnterMobilePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.b();
        instance.registrationRepository = registrationRepositoryProvider.b();
    }
}
