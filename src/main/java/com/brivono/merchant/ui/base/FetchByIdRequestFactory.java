/*
 * Wraps a NetworkModule and two providers in the raw Factory type. get delegates to
 * provideFetchByIdRequest, which pulls a Retrofit and then a LocalStorage, lets the module build
 * the request and rejects a null result with a NullPointerException. Nothing is stored between
 * calls, so every get repeats both provider lookups and the module call.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a FetchByIdRequest from the module, querying both providers again on every call.
 */
public final class FetchByIdRequestFactory implements dagger.internal.Factory {

    /**
     * Always true: the null checks below short-circuit and the AssertionError lines never run.
     */
    private static final boolean $assertionsOff = true;
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Asked for a value on every call, in the order of provideFetchByIdRequest's arguments.
     */
    private final javax.inject.Provider<LocalStorage> storeProvider;

    /**
     * Assigns module, then retrofitProvider, then storeProvider, each inside the previous check,
     * and returns once all three final fields are set.
     */
    public FetchByIdRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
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

    public FetchByIdRequest provideFetchByIdRequest() {
        // A null module or provider first shows up here as a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideFetchByIdRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw dagger.internal.Factory instance is returned as dagger.internal.Factory<FetchByIdRequest>, unchecked.
     */
    public static dagger.internal.Factory<FetchByIdRequest> createFetchByIdRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new FetchByIdRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Callers get an Object and must cast it to FetchByIdRequest; any exception from the providers
     * or the module passes straight through.
     */
    @Override
    public Object get() {
        return this.provideFetchByIdRequest();
    }
}
