/*
 * Makes LocalStorage injectable. The constructor, or createLocalStorageFactory, keeps the module
 * and a Context provider. Each get() call reads a Context from that provider, passes it to
 * NetworkModule.provideLocalStorage and returns the result after a not-null check. Nothing is
 * cached, so every call asks both the provider and the module again.
 */
package com.brivono.merchant.ui.base;

import android.content.Context;
import com.brivono.merchant.data.storage.LocalStorage;

public final class LocalStorageFactory implements dagger.internal.Factory {

    /**
     * Being true, it lets both fields be assigned without null checks.
     */
    private static final boolean $assertionsOff = true;
    private final NetworkModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public LocalStorageFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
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
        return dagger.internal.Preconditions.checkNotNull(this.module.provideLocalStorage(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<LocalStorage> createLocalStorageFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
        return new LocalStorageFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        return this.provideLocalStorage();
    }
}
