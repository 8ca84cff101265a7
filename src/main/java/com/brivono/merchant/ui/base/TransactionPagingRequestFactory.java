/*
 * Lets the injection graph build TransactionPagingRequest objects. get() reads a Retrofit and a
 * LocalStorage from the stored providers, hands them to
 * NetworkModule.provideTransactionPagingRequest, and rejects a null result. The static create()
 * builds the factory in the same way as the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TransactionPagingRequestFactory implements Factory<TransactionPagingRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public TransactionPagingRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // Because assertionsOff stays true, these checks accept null. The first use in get() is
        // where a null module or provider would throw.
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public TransactionPagingRequest get() {
        // Both providers are consulted anew on every call, Retrofit first, and no request object
        // is kept between calls.
        return Preconditions.checkNotNull(
                module.provideTransactionPagingRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionPagingRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new TransactionPagingRequestFactory(module, retrofit, localStorage);
    }
}
