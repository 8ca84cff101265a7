package com.brivono.merchant.ui.base;

/**
 * Supplies the module's okhttp3.c_2; nothing is held here, so each call asks the module again.
 */
public final class OkHttpClientFactory implements a.a.b_2 {

    /**
     * Always true: a null module is kept and fails only inside provideOkHttpClient.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    public OkHttpClientFactory(NetworkModule module) {
        if ($assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public okhttp3.c_2 provideOkHttpClient() {
        return a.a.d_2.a(
                this.module.provideOkHttpClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<okhttp3.c_2> createOkHttpClientFactory(NetworkModule module) {
        return new OkHttpClientFactory(module);
    }

    @Override
    public Object b() {
        return this.provideOkHttpClient();
    }

}
