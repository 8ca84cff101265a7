package com.brivono.merchant.ui.base;

import android.content.Context;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies the module's LocalStorage for a Context taken from contextProvider on every call.
 */
public final class LocalStorageFactory implements a.a.b_2 {

    /**
     * Always true; a null module or contextProvider is stored and only fails inside
     * provideLocalStorage.
     */
    private static final boolean $assertionsOff = true;
    private final NetworkModule module;
    private final javax.a.a_2<Context> contextProvider;

    public LocalStorageFactory(NetworkModule module, javax.a.a_2<Context> contextProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || contextProvider != null) {
                this.contextProvider = contextProvider;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public LocalStorage provideLocalStorage() {
        return a.a.d_2.a(this.module.provideLocalStorage(this.contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<LocalStorage> createLocalStorageFactory(NetworkModule module, javax.a.a_2<Context> contextProvider) {
        return new LocalStorageFactory(module, contextProvider);
    }

    /**
     * Returns Object; callers cast to LocalStorage.
     */
    @Override
    public Object b() {
        return this.provideLocalStorage();
    }
}
