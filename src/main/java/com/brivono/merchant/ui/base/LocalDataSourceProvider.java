package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies the TokenAuthenticator from LocalStorage alone. Unlike the request providers, it takes
 * no Retrofit input.
 */
public final class LocalDataSourceProvider implements a.a.b_2<TokenAuthenticator> {
    private final NetworkModule module;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The null checks run only with assertions enabled.
     */
    public LocalDataSourceProvider(NetworkModule module, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TokenAuthenticator b() {
        return provideLocalDataSource();
    }

    /**
     * Calls module.provideTokenAuthenticator on every invocation, so no instance is kept here.
     */
    public TokenAuthenticator provideLocalDataSource() {
        return a.a.d_2.a(
                module.provideTokenAuthenticator(preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<TokenAuthenticator> create(NetworkModule module, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new LocalDataSourceProvider(module, preferencesProvider);
    }
}
