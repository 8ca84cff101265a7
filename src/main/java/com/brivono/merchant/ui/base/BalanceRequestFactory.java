/*
 * Keeps a NetworkModule and two providers. Each provideBalanceRequest or get call takes a fresh
 * value from both providers, passes them to the module and returns what the module gives, caching
 * nothing here. A null from the module becomes a NullPointerException carrying the message shown
 * instead of being passed on.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.BalanceRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds a BalanceRequest through the module from a retrofit2.Retrofit and a LocalStorage fetched on each
 * call.
 */
public final class BalanceRequestFactory implements dagger.internal.Factory {

    /**
     * Always true, so null arguments pass the guards and are stored unchanged.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<LocalStorage> storeProvider;

    /**
     * Each field is assigned at its own nesting level before the next check, and only reaching
     * return leaves all three set.
     */
    public BalanceRequestFactory(
        NetworkModule module,
        javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
        javax.inject.Provider<LocalStorage> storeProvider
    ) {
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
     * A null module or provider stored by the constructor first shows up here, as a
     * NullPointerException.
     */
    public BalanceRequest provideBalanceRequest() {
        // retrofitProvider.get() runs before storeProvider.get(), by Java's left-to-right evaluation.
        return dagger.internal.Preconditions.checkNotNull(
            this.module.provideBalanceRequest(this.retrofitProvider.get(), this.storeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, except that the raw class is handed out as Factory<BalanceRequest>
     * through an unchecked conversion.
     */
    public static dagger.internal.Factory<BalanceRequest> createBalanceRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new BalanceRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Returns Object; callers must cast to BalanceRequest.
     */
    @Override
    public Object get() {
        return this.provideBalanceRequest();
    }
}
