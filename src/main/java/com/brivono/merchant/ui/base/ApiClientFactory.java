/*
 * Wraps NetworkModule.provideOkHttpClient as an injection factory. The constructor, or
 * createApiClientFactory, stores the module and both providers. Each get() call goes through
 * provideApiClient, which pulls current values from the two providers, hands them to the module
 * and rejects a null result. No client is kept here, so repeated calls return whatever the module
 * builds each time.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;

/**
 * Combines an okhttp3.Cache and a TokenAuthenticator from their providers into the module's
 * okhttp3.OkHttpClient, fetching both on each call.
 */
public final class ApiClientFactory implements dagger.internal.Factory {

    /**
     * Because this flag is true, every condition in the constructor passes, so the null checks and
     * AssertionError branches never run.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<okhttp3.Cache> cacheProvider;
    private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public ApiClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.Cache> cacheProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || cacheProvider != null) {
                this.cacheProvider = cacheProvider;
                if ($assertionsOff || tokenAuthenticatorProvider != null) {
                    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message if the module
     * returns null.
     */
    public okhttp3.OkHttpClient provideApiClient() {
        // cacheProvider is read before tokenAuthenticatorProvider, following Java's left-to-right
        // argument order.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideOkHttpClient(this.cacheProvider.get(), this.tokenAuthenticatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand that simply calls the constructor with the same arguments.
     */
    public static dagger.internal.Factory<okhttp3.OkHttpClient> createApiClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.Cache> cacheProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        return new ApiClientFactory(module, cacheProvider, tokenAuthenticatorProvider);
    }

    @Override
    public Object get() {
        return this.provideApiClient();
    }

}
