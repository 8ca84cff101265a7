/*
 * Holds a NetworkModule and providers for Retrofit and LocalStorage. provideMerchantListRequest
 * takes one value from each, Retrofit first, lets the module build a MerchantListRequest and turns
 * a null result into a NullPointerException carrying the message shown. Nothing is cached, and get
 * returns the same request typed as Object for the raw Factory interface.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.MerchantListRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds a MerchantListRequest through the module from one retrofit2.Retrofit and one LocalStorage
 * fetched per call.
 */
public final class MerchantListRequestFactory implements dagger.internal.Factory {

    /**
     * Always true, so each condition below passes and the AssertionError lines are unreachable.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    /**
     * Asked for a LocalStorage on every call, after retrofitProvider.
     */
    private final javax.inject.Provider<LocalStorage> storeProvider;

    public MerchantListRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        // The throws only end paths that skip a field; normal flow assigns every final field once
        // before return.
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
     * A null provider fails here with a NullPointerException. A null module fails only after both
     * providers have been asked for values, because Java evaluates the arguments before it checks
     * the null target.
     */
    public MerchantListRequest provideMerchantListRequest() {
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideMerchantListRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Returns the raw-typed class as dagger.internal.Factory<MerchantListRequest>, an unchecked conversion.
     */
    public static dagger.internal.Factory<MerchantListRequest> createMerchantListRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new MerchantListRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Callers must cast the Object result to MerchantListRequest.
     */
    @Override
    public Object get() {
        return this.provideMerchantListRequest();
    }

}
