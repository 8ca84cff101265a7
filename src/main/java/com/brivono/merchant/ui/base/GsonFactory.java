package com.brivono.merchant.ui.base;

/**
 * Supplies the module's com.google.gson.f, asking the module again on every call.
 */
public final class GsonFactory implements a.a.b_2 {

    /**
     * Always true: a null module is kept and only fails when provideGson runs.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        if ($assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public com.google.gson.f provideGson() {
        return a.a.d_2.a(
                this.module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<com.google.gson.f> createGsonFactory(NetworkModule module) {
        return new GsonFactory(module);
    }

    @Override
    public Object b() {
        return this.provideGson();
    }

}
