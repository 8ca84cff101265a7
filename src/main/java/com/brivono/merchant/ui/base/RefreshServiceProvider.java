/*
 * Supplies RefreshRequest for injection. get forwards to provideRefreshService, which builds the
 * object through NetworkModule.provideRefreshRequest from the Retrofit and LocalStorage providers
 * held since construction. create is a static shortcut for the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class RefreshServiceProvider implements dagger.internal.Factory<RefreshRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public RefreshServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Java asserts guard the arguments only when assertions are on. Otherwise nulls are stored
        // and show up as an exception on the first get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public RefreshRequest get() {
        return provideRefreshService();
    }

    /**
     * No caching: every invocation passes newly fetched dependencies to
     * module.provideRefreshRequest.
     */
    public RefreshRequest provideRefreshService() {
        // A null from the module is never returned. checkNotNull throws NullPointerException with
        // the message below instead.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRefreshRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<RefreshRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Returns the new factory typed as Factory<RefreshRequest>.
        return new RefreshServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
