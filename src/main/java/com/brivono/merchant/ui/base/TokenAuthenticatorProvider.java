/*
 * Wires NetworkModule's authenticator method into Dagger's Factory interface. create or the
 * constructor keeps the module and a LocalStorage provider. get forwards to
 * provideTokenAuthenticator, which reads the storage provider once per call and hands that value
 * to the module.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies the TokenAuthenticator from LocalStorage alone. Unlike the request providers, it takes
 * no Retrofit input.
 */
public final class TokenAuthenticatorProvider implements dagger.internal.Factory<TokenAuthenticator> {
    private final NetworkModule module;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    /**
     * The null checks run only with assertions enabled.
     */
    public TokenAuthenticatorProvider(NetworkModule module, javax.inject.Provider<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TokenAuthenticator get() {
        return provideTokenAuthenticator();
    }

    /**
     * Calls module.provideTokenAuthenticator on every invocation, so no instance is kept here.
     */
    public TokenAuthenticator provideTokenAuthenticator() {
        // A null authenticator from the module is turned into a NullPointerException with the
        // message below, so get never returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideTokenAuthenticator(preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only calls the constructor, so the assert-based null checks apply here as well.
     */
    public static dagger.internal.Factory<TokenAuthenticator> create(NetworkModule module, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new TokenAuthenticatorProvider(module, preferencesProvider);
    }
}
