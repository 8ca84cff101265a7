/*
 * Keeps a NetworkModule with a Retrofit provider and a LocalStorage provider.
 * provideFetchSummaryRequest reads each provider once, Retrofit first because arguments are
 * evaluated left to right, passes both to the module and returns its request, rejecting null with
 * a NullPointerException. get offers the same result as an Object, and nothing is cached, so every
 * call reaches the providers and the module again.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Creates a FetchSummaryRequest through the module, using one value from each provider per call.
 */
public final class FetchSummaryRequestFactory implements dagger.internal.Factory {
    /**
     * Always true, so a null module or provider is stored without complaint.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Fetched after retrofitProvider on every call.
     */
    private final javax.inject.Provider<LocalStorage> storeProvider;

    /**
     * A null stored here surfaces only in provideFetchSummaryRequest, as a NullPointerException
     * when it is dereferenced.
     */
    public FetchSummaryRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || retrofitProvider != null) {
                this.retrofitProvider = retrofitProvider;
                // Each throw only ends a path where a final field would stay unassigned; normal
                // flow assigns all three.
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

    public FetchSummaryRequest provideFetchSummaryRequest() {
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideFetchSummaryRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor, with the raw-typed instance returned as
     * Factory<FetchSummaryRequest> without a checked cast.
     */
    public static dagger.internal.Factory<FetchSummaryRequest> createFetchSummaryRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new FetchSummaryRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped accessor delegating to provideFetchSummaryRequest.
     */
    @Override
    public Object get() {
        return this.provideFetchSummaryRequest();
    }

}
