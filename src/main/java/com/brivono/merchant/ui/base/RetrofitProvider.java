package com.brivono.merchant.ui.base;

/**
 * Builds the Retrofit value that every request provider here takes as an input, from the Gson and
 * OkHttp providers.
 */
public final class RetrofitProvider implements a.a.b_2<retrofit2.m> {
    private final NetworkModule module;

    private final javax.a.a_2<com.google.gson.f> gsonProvider;

    private final javax.a.a_2<okhttp3.x> okHttpClientProvider;

    /**
     * Null arguments are detected only with assertions enabled.
     */
    public RetrofitProvider(NetworkModule module, javax.a.a_2<com.google.gson.f> gsonProvider, javax.a.a_2<okhttp3.x> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public retrofit2.m b() {
        return provideRetrofit();
    }

    /**
     * Calls the module on every invocation, so caching, if any, depends on the providers that wrap
     * this one.
     */
    public retrofit2.m provideRetrofit() {
        return a.a.d_2.a(
                module.provideRetrofit(gsonProvider.b(), okHttpClientProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<retrofit2.m> create(NetworkModule module, javax.a.a_2<com.google.gson.f> gsonProvider, javax.a.a_2<okhttp3.x> okHttpClientProvider) {
        return new RetrofitProvider(module, gsonProvider, okHttpClientProvider);
    }
}
