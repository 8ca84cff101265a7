/*
 * Builds SettlementRequest instances for injection by giving
 * NetworkModule.provideSettlementRequest a Retrofit and a LocalStorage from the two providers. get
 * and provideSettlementService return the same kind of result, and create constructs the factory
 * statically from the module and both providers.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class SettlementServiceProvider implements dagger.internal.Factory<SettlementRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public SettlementServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These are Java asserts only. With assertions disabled, null arguments pass here and fail
        // later, when get dereferences them.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SettlementRequest get() {
        return provideSettlementService();
    }

    /**
     * No caching happens here. Each call passes newly fetched dependencies to
     * module.provideSettlementRequest.
     */
    public SettlementRequest provideSettlementService() {
        // checkNotNull turns a null from the module into a NullPointerException carrying the
        // message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSettlementRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SettlementRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Gives the same factory as the constructor.
        return new SettlementServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
