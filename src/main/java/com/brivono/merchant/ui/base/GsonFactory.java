/*
 * get() delegates to provideGson, which forwards to NetworkModule.provideGson and fails with a
 * NullPointerException carrying the shown message if the module returns null.
 */
package com.brivono.merchant.ui.base;

/**
 * Supplies the module's com.google.gson.Gson, asking the module again on every call.
 */
public final class GsonFactory implements dagger.internal.Factory {

    /**
     * Always true, so the constructor stores module even when it is null.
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

    public com.google.gson.Gson provideGson() {
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor.
     */
    public static dagger.internal.Factory<com.google.gson.Gson> createGsonFactory(NetworkModule module) {
        return new GsonFactory(module);
    }

    @Override
    public Object get() {
        return this.provideGson();
    }

}
