package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ServiceUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a ServiceUpdateRequest built by the module from the shared Retrofit and LocalStorage
 * providers.
 */
public final class ServiceUpdateServiceProvider implements a.a.b_2<ServiceUpdateRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts apply only when assertions are enabled. Otherwise null arguments are stored and
     * fail later, on first use.
     */
    public ServiceUpdateServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ServiceUpdateRequest b() {
        return provideServiceUpdateService();
    }

    /**
     * Each invocation asks the module again with newly fetched dependencies. Nothing is cached in
     * this class.
     */
    public ServiceUpdateRequest provideServiceUpdateService() {
        return a.a.d_2.a(
                module.provideServiceUpdateService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<ServiceUpdateRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new ServiceUpdateServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
