package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a RefreshRequest built by the module from the shared Retrofit and LocalStorage
 * providers.
 */
public final class RefreshServiceProvider implements a.a.b_2<RefreshRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * Null arguments are rejected only under enabled assertions. Otherwise they are stored and
     * fail on the first provide call.
     */
    public RefreshServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RefreshRequest b() {
        return provideRefreshService();
    }

    /**
     * No caching: every invocation passes newly fetched dependencies to
     * module.provideRefreshService.
     */
    public RefreshRequest provideRefreshService() {
        return a.a.d_2.a(
                module.provideRefreshService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<RefreshRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new RefreshServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
