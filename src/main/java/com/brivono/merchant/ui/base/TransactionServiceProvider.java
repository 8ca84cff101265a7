/*
 * Produces TransactionRequest objects for injection. Every get reaches
 * NetworkModule.provideTransactionRequest through provideTransactionService, passing a Retrofit
 * and a LocalStorage drawn from the providers stored at construction. create is the static
 * equivalent of the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class TransactionServiceProvider implements dagger.internal.Factory<TransactionRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public TransactionServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These null checks rely on Java assertions being on. When they are off, nulls slip
        // through and fail later, at get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TransactionRequest get() {
        return provideTransactionService();
    }

    public TransactionRequest provideTransactionService() {
        // A null from the module raises NullPointerException with the message below, so get never
        // yields null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideTransactionRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TransactionRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Returns the factory typed by its Factory interface rather than by this class.
        return new TransactionServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
