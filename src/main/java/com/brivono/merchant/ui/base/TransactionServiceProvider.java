package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a TransactionRequest built by the module from the Retrofit and LocalStorage providers.
 */
public final class TransactionServiceProvider implements a.a.b_2<TransactionRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * Null checks take effect only with assertions enabled. Without them, a null provider surfaces
     * on the first provide call.
     */
    public TransactionServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TransactionRequest b() {
        return provideTransactionService();
    }

    /**
     * No instance is held: every invocation fetches both dependencies and calls the module again.
     */
    public TransactionRequest provideTransactionService() {
        return a.a.d_2.a(
                module.provideTransactionService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<TransactionRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new TransactionServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
