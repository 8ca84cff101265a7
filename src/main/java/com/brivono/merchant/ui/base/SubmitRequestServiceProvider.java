package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a SubmitRequest, as distinct from the AddBankAccountRequest that SubmitServiceProvider
 * supplies, using the same two inputs.
 */
public final class SubmitRequestServiceProvider implements a.a.b_2<SubmitRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts apply only when assertions are enabled. With them off, null arguments are stored
     * silently.
     */
    public SubmitRequestServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SubmitRequest b() {
        return provideSubmitRequestService();
    }

    /**
     * Each call goes back to the module with fresh dependencies. This class keeps nothing between
     * calls.
     */
    public SubmitRequest provideSubmitRequestService() {
        return a.a.d_2.a(
                module.provideSubmitRequestService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<SubmitRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new SubmitRequestServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
