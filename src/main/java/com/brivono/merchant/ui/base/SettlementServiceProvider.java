package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a SettlementRequest built from the shared Retrofit and LocalStorage providers.
 */
public final class SettlementServiceProvider implements a.a.b_2<SettlementRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * Null arguments are caught only when assertions are enabled. With them off, the first provide
     * call fails instead.
     */
    public SettlementServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SettlementRequest b() {
        return provideSettlementService();
    }

    /**
     * No caching happens here. Each call passes newly fetched dependencies to
     * module.provideSettlementService.
     */
    public SettlementRequest provideSettlementService() {
        return a.a.d_2.a(
                module.provideSettlementService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<SettlementRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new SettlementServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
