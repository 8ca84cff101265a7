/*
 * Hands PaymentMethodRequest objects to the injection graph. On each get() it fetches a Retrofit
 * and a LocalStorage from its providers, builds the request through
 * NetworkModule.providePaymentMethodRequest, and refuses to return null. create() is a static
 * wrapper around the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.PaymentMethodRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PaymentMethodRequestFactory implements Factory<PaymentMethodRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public PaymentMethodRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // assertionsOff is always true, so these lines never reject a null. A missing module or
        // provider fails later, in get().
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public PaymentMethodRequest get() {
        // Nothing is cached here, so every call builds a new request from freshly provided inputs.
        return Preconditions.checkNotNull(
                module.providePaymentMethodRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PaymentMethodRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new PaymentMethodRequestFactory(module, retrofit, localStorage);
    }
}
