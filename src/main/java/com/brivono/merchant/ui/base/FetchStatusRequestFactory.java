/*
 * Holds the module and two providers and builds nothing in advance. Each get runs
 * provideFetchStatusRequest, which takes one Retrofit and one LocalStorage, hands them to the
 * module's provideFetchStatusRequest and checks that the result is not null. Because the class
 * implements raw Factory, get's Object result needs a cast by callers that do not go through the
 * typed creator.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Yields a FetchStatusRequest built by the module from a retrofit2.Retrofit and a LocalStorage, fetched
 * on each call.
 */
public final class FetchStatusRequestFactory implements dagger.internal.Factory {

    /**
     * Always true, so the three null checks short-circuit and never throw.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Asked for a value on every request, after retrofitProvider.
     */
    private final javax.inject.Provider<LocalStorage> storeProvider;

    /**
     * Each final field is set before the next nested check, and the constructor returns only from
     * the innermost branch, after all three are assigned.
     */
    public FetchStatusRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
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

    public FetchStatusRequest provideFetchStatusRequest() {
        // A null provider here throws NullPointerException before the module is reached.
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideFetchStatusRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unchecked conversion: the class implements raw dagger.internal.Factory and is returned as
     * dagger.internal.Factory<FetchStatusRequest>.
     */
    public static dagger.internal.Factory<FetchStatusRequest> createFetchStatusRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new FetchStatusRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Returns the same object that provideFetchStatusRequest returns, typed as Object.
     */
    @Override
    public Object get() {
        return this.provideFetchStatusRequest();
    }

}
