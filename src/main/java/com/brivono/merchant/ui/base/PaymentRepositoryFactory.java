package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a FetchByIdRequest from the module, querying both providers again on every call.
 */
public final class PaymentRepositoryFactory implements a.a.b_2 {

    /**
     * Always true: the null checks below short-circuit and the AssertionError lines never run.
     */
    private static final boolean $assertionsOff = true;
    private final NetworkModule module;
    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public PaymentRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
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

    public FetchByIdRequest providePaymentRepository() {
        // A null module or provider first shows up here as a NullPointerException.
        return a.a.d_2.a(
                this.module.provideFetchByIdRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw a.a.b_2 instance is returned as a.a.b_2<FetchByIdRequest>, unchecked.
     */
    public static a.a.b_2<FetchByIdRequest> createPaymentRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new PaymentRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    @Override
    public Object b() {
        return this.providePaymentRepository();
    }
}
