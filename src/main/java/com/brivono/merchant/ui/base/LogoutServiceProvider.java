package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a LogoutRequest built by the module from the Retrofit and LocalStorage providers.
 */
public final class LogoutServiceProvider implements a.a.b_2<LogoutRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts reject null only when assertions are enabled. Otherwise null is stored as given.
     */
    public LogoutServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LogoutRequest b() {
        return provideLogoutService();
    }

    /**
     * Runs the module factory on every invocation. This class holds no built instance between
     * calls.
     */
    public LogoutRequest provideLogoutService() {
        return a.a.d_2.a(
                module.provideLogoutService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<LogoutRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new LogoutServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
