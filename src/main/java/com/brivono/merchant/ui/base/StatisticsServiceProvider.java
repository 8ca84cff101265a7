/*
 * Gives the injection graph StatisticsRequest objects. Each is built by
 * NetworkModule.provideStatisticsRequest from a Retrofit and a LocalStorage fetched from their
 * providers at the moment get is called.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class StatisticsServiceProvider implements dagger.internal.Factory<StatisticsRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public StatisticsServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // With assertions enabled, a null argument stops construction with AssertionError. With
        // them off, the null is stored and fails at the first get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public StatisticsRequest get() {
        return provideStatisticsService();
    }

    public StatisticsRequest provideStatisticsService() {
        // The module result is checked, so callers receive either a non-null StatisticsRequest or
        // a NullPointerException with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideStatisticsRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<StatisticsRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new StatisticsServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
