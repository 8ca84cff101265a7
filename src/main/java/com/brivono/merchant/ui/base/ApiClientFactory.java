package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;

/**
 * Combines an okhttp3.c_2 and a TokenAuthenticator from their providers into the module's
 * okhttp3.x, fetching both on each call.
 */
public final class ApiClientFactory implements a.a.b_2 {

    /**
     * Always true, so the null checks never fire and the throw lines are unreachable.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<okhttp3.c_2> clientProvider;
    private final javax.a.a_2<TokenAuthenticator> interceptorProvider;

    public ApiClientFactory(NetworkModule module, javax.a.a_2<okhttp3.c_2> clientProvider, javax.a.a_2<TokenAuthenticator> interceptorProvider) {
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

    public okhttp3.x provideApiClient() {
        // clientProvider is read before interceptorProvider, following Java's left-to-right
        // argument order.
        return a.a.d_2.a(this.module.provideApiClient(this.clientProvider.b(), this.interceptorProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<okhttp3.x> createApiClientFactory(NetworkModule module, javax.a.a_2<okhttp3.c_2> clientProvider, javax.a.a_2<TokenAuthenticator> interceptorProvider) {
        return new ApiClientFactory(module, clientProvider, interceptorProvider);
    }

    @Override
    public Object b() {
        return this.provideApiClient();
    }

}
