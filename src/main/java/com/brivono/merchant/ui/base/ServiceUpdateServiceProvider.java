/*
 * Creates ServiceUpdateRequest objects for injection. provideServiceUpdateService, reached through
 * get, passes a Retrofit and a LocalStorage fetched from the stored providers to
 * NetworkModule.provideServiceUpdateRequest. Nothing is kept between calls besides the module and
 * the two providers.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ServiceUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class ServiceUpdateServiceProvider implements dagger.internal.Factory<ServiceUpdateRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public ServiceUpdateServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Assertions must be enabled for these null checks to fire. When they are off, a null is
        // accepted and the failure comes when get is called.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ServiceUpdateRequest get() {
        return provideServiceUpdateService();
    }

    public ServiceUpdateRequest provideServiceUpdateService() {
        // Never returns null: a null module result raises NullPointerException with the text
        // below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideServiceUpdateRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceUpdateRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new ServiceUpdateServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
