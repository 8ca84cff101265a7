/*
 * Wraps a NetworkModule in the raw Factory type. get and provideHttpCache call the module's
 * provideHttpCache each time and reject a null result with a NullPointerException carrying the
 * message shown.
 */
package com.brivono.merchant.ui.base;

/**
 * Supplies the module's okhttp3.Cache; nothing is held here, so each call asks the module again.
 */
public final class HttpCacheFactory implements dagger.internal.Factory {

    /**
     * Always true: a null module is kept and fails only inside provideHttpCache.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    public HttpCacheFactory(NetworkModule module) {
        if ($assertionsOff || module != null) {
            this.module = module;
            return;
        }
        throw new AssertionError();
    }

    public okhttp3.Cache provideHttpCache() {
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideHttpCache(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, returning the raw class as Factory<okhttp3.Cache> through an
     * unchecked conversion.
     */
    public static dagger.internal.Factory<okhttp3.Cache> createHttpCacheFactory(NetworkModule module) {
        return new HttpCacheFactory(module);
    }

    /**
     * Returns the module's Cache as an Object, so callers must cast it.
     */
    @Override
    public Object get() {
        return this.provideHttpCache();
    }

}
