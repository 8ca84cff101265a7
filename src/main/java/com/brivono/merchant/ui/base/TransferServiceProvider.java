package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a TransferRequest built by the module. PhonePayApp receives one as its repository
 * field.
 */
public final class TransferServiceProvider implements a.a.b_2<TransferRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The null checks are asserts, so they are skipped unless assertions are enabled at run time.
     */
    public TransferServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TransferRequest b() {
        return provideTransferService();
    }

    /**
     * Fetches fresh Retrofit and LocalStorage values and calls the module on every invocation.
     * Nothing is cached here.
     */
    public TransferRequest provideTransferService() {
        return a.a.d_2.a(
                module.provideTransferService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<TransferRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new TransferServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
