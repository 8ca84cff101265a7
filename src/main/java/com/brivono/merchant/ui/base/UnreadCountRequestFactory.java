/*
 * Lets Dagger obtain NetworkModule's unread-count request through the Factory interface.
 * createUnreadCountRequestFactory only calls the constructor, which stores the module and both
 * providers. get and provideUnreadCountRequest then query the Retrofit provider and then the
 * LocalStorage provider, hand both values to the module and reject a null result. Nothing is
 * memoised, so each get reaches the module and both providers again.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds an UnreadCountRequest through the module, using one value from each provider on every
 * call.
 */
public final class UnreadCountRequestFactory implements dagger.internal.Factory {

    /**
     * Always true, so the null checks below short-circuit and never throw.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    /**
     * Queried once per provideUnreadCountRequest call, and before storeProvider because Java
     * evaluates arguments left to right.
     */
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<LocalStorage> storeProvider;

    public UnreadCountRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        // A null argument is stored as is and only fails as a NullPointerException once
        // provideUnreadCountRequest runs.
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || retrofitProvider != null) {
                this.retrofitProvider = retrofitProvider;
                if ($assertionsOff || storeProvider != null) {
                    this.storeProvider = storeProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    /**
     * checkNotNull turns a null result from the module into a NullPointerException with this
     * message, so the method never returns null.
     */
    public UnreadCountRequest provideUnreadCountRequest() {
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideUnreadCountRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UnreadCountRequest> createUnreadCountRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new UnreadCountRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped entry point; callers receive Object and must cast to UnreadCountRequest.
     */
    @Override
    public Object get() {
        return this.provideUnreadCountRequest();
    }
}
