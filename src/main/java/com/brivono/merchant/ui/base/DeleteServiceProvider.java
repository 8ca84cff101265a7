/*
 * Builds DeleteRequest objects on demand. Each get fetches a Retrofit and a LocalStorage from the
 * injected providers and passes them to NetworkModule.provideDeleteRequest. The class holds only
 * the module and the two providers, which are set once in the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class DeleteServiceProvider implements dagger.internal.Factory<DeleteRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public DeleteServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These null checks depend on assertions being enabled at run time. Without them, a null
        // is stored and surfaces only when get is called.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DeleteRequest get() {
        return provideDeleteService();
    }

    public DeleteRequest provideDeleteService() {
        // A null result from the module becomes a NullPointerException carrying the message below,
        // so callers never receive null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideDeleteRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<DeleteRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new DeleteServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
