package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a QueryRequest built by the module from the Retrofit and LocalStorage providers.
 */
public final class QueryServiceProvider implements a.a.b_2<QueryRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts check for null only when assertions are enabled. Otherwise a null provider fails
     * on first use.
     */
    public QueryServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public QueryRequest b() {
        return provideQueryService();
    }

    /**
     * Each call refetches both dependencies and asks the module again. No instance is cached here.
     */
    public QueryRequest provideQueryService() {
        return a.a.d_2.a(
                module.provideQueryService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<QueryRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new QueryServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
