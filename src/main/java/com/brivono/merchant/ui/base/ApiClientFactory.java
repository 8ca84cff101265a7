package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;

/**
 * Combines an okhttp3.Cache and a TokenAuthenticator from their providers into the module's
 * okhttp3.OkHttpClient, fetching both on each call.
 */
public final class ApiClientFactory implements dagger.internal.Factory {

    /**
     * Always true, so the null checks never fire and the throw lines are unreachable.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<okhttp3.Cache> clientProvider;
    private final javax.inject.Provider<TokenAuthenticator> interceptorProvider;

    public ApiClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.Cache> clientProvider, javax.inject.Provider<TokenAuthenticator> interceptorProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || clientProvider != null) {
                this.clientProvider = clientProvider;
                if ($assertionsOff || interceptorProvider != null) {
                    this.interceptorProvider = interceptorProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public okhttp3.OkHttpClient provideApiClient() {
        // clientProvider is read before interceptorProvider, following Java's left-to-right
        // argument order.
        return dagger.internal.Preconditions.checkNotNull(this.module.provideOkHttpClient(this.clientProvider.get(), this.interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<okhttp3.OkHttpClient> createApiClientFactory(NetworkModule module, javax.inject.Provider<okhttp3.Cache> clientProvider, javax.inject.Provider<TokenAuthenticator> interceptorProvider) {
        return new ApiClientFactory(module, clientProvider, interceptorProvider);
    }

    @Override
    public Object get() {
        return this.provideApiClient();
    }

}
