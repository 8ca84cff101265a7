/*
 * Supplies TransferRequest, the type PhonePayApp uses for its repository field. Each time get
 * runs, it hands a Retrofit and a LocalStorage from their providers to
 * NetworkModule.provideTransferRequest.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class TransferServiceProvider implements dagger.internal.Factory<TransferRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public TransferServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Enforced only with assertions enabled. Otherwise a null argument is accepted and fails
        // at the first get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TransferRequest get() {
        return provideTransferService();
    }

    public TransferRequest provideTransferService() {
        // checkNotNull throws NullPointerException with the message below when the module returns
        // null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideTransferRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<TransferRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Gives the same factory as the constructor.
        return new TransferServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
