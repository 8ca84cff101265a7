/*
 * Provides the Retrofit instance by passing a Gson and an OkHttpClient, each taken from its
 * provider on every call, to NetworkModule.provideRetrofit. As a Provider of Retrofit, it fits the
 * retrofitProvider argument that the request factories in this package take.
 */
package com.brivono.merchant.ui.base;

public final class RetrofitProvider implements dagger.internal.Factory<retrofit2.Retrofit> {
    private final NetworkModule module;

    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(NetworkModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        // These are checked only when assertions are enabled. Otherwise a null provider fails at
        // the first get.
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        return provideRetrofit();
    }

    public retrofit2.Retrofit provideRetrofit() {
        // Throws NullPointerException with the message below if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRetrofit(gsonProvider.get(), okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<retrofit2.Retrofit> create(NetworkModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvider(module, gsonProvider, okHttpClientProvider);
    }
}
