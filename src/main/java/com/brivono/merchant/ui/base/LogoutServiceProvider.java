/*
 * Provides LogoutRequest to the injection graph. Calls flow from get to provideLogoutService to
 * NetworkModule.provideLogoutRequest, fed by a Retrofit and a LocalStorage taken from the two
 * stored providers at call time.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class LogoutServiceProvider implements dagger.internal.Factory<LogoutRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public LogoutServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Java disables assertions by default, and in that case these checks do nothing and null
        // arguments are accepted.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LogoutRequest get() {
        return provideLogoutService();
    }

    public LogoutRequest provideLogoutService() {
        // Both provider lookups happen before the module call. A null return becomes a
        // NullPointerException with the message below rather than being passed on.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideLogoutRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LogoutRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new LogoutServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
