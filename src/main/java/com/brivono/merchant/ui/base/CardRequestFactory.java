/*
 * Supplies CardRequest instances to the injection graph. Each get() asks the Retrofit and
 * LocalStorage providers for their current values, passes both to
 * NetworkModule.provideCardRequest, and throws NullPointerException if that returns null.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.CardRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CardRequestFactory implements Factory<CardRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public CardRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public CardRequest get() {
        // Both providers are consulted on every call, in argument order with Retrofit first. This
        // factory caches nothing itself, so whether objects are shared depends on those providers.
        return Preconditions.checkNotNull(
                module.provideCardRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static Factory<CardRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new CardRequestFactory(module, retrofit, localStorage);
    }
}
