package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Yields a FetchStatusRequest built by the module from a retrofit2.m and a LocalStorage, fetched
 * on each call.
 */
public final class TransactionRepositoryFactory implements a.a.b_2 {

    /**
     * Always true, so the three null checks short-circuit and never throw.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public TransactionRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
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

    public FetchStatusRequest provideTransactionRepository() {
        // A null provider here throws NullPointerException before the module is reached.
        return a.a.d_2.a(
                this.module.provideFetchStatusRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unchecked conversion: the class implements raw a.a.b_2 and is returned as
     * a.a.b_2<FetchStatusRequest>.
     */
    public static a.a.b_2<FetchStatusRequest> createTransactionRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new TransactionRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    @Override
    public Object b() {
        return this.provideTransactionRepository();
    }

}
