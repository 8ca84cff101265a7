package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a StatisticsRequest built by the module from the Retrofit and LocalStorage providers.
 */
public final class StatisticsServiceProvider implements a.a.b_2<StatisticsRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * Null arguments are caught only when assertions are enabled. Otherwise the failure appears on
     * the first provide call.
     */
    public StatisticsServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StatisticsRequest b() {
        return provideStatisticsService();
    }

    /**
     * Every invocation fetches both dependencies again and asks the module for a result. Nothing
     * is cached here.
     */
    public StatisticsRequest provideStatisticsService() {
        return a.a.d_2.a(
                module.provideStatisticsService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<StatisticsRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new StatisticsServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
