/*
 * Hands QueryRequest instances to the injection graph. Each one is created through
 * NetworkModule.provideQueryRequest from a Retrofit and a LocalStorage looked up in their
 * providers when get is called. The static create and the constructor take the same arguments and
 * give the same factory.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class QueryServiceProvider implements dagger.internal.Factory<QueryRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public QueryServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These asserts are skipped unless assertions are enabled. When they are enabled, a null
        // argument fails here with AssertionError.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public QueryRequest get() {
        return provideQueryService();
    }

    public QueryRequest provideQueryService() {
        // checkNotNull rejects a null from the module with a NullPointerException bearing the
        // message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideQueryRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<QueryRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new QueryServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
