/*
 * Feeds AddBankAccountRequest into the injection graph, though its members carry the Submit name.
 * get calls provideSubmitService, which calls NetworkModule.provideAddBankAccountRequest with
 * dependencies taken from the providers at call time. The factory holds the module and the two
 * providers, fixed at construction.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.AddBankAccountRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies an AddBankAccountRequest built by the module from the Retrofit and LocalStorage
 * providers.
 */
public final class SubmitServiceProvider implements dagger.internal.Factory<AddBankAccountRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public SubmitServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These checks are active only when assertions are enabled. Otherwise null arguments are
        // kept and the first get fails on them.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AddBankAccountRequest get() {
        return provideSubmitService();
    }

    public AddBankAccountRequest provideSubmitService() {
        // If provideAddBankAccountRequest returns null, checkNotNull throws NullPointerException
        // with the message below rather than returning it.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideAddBankAccountRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AddBankAccountRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Gives the same factory the constructor would.
        return new SubmitServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
