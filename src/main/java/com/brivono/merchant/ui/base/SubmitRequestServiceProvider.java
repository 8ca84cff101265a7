/*
 * Supplies SubmitRequest for injection. get goes through provideSubmitRequestService to
 * NetworkModule.provideSubmitRequest, which receives a Retrofit and a LocalStorage fetched from
 * the stored providers on each call. The static create builds the same factory as the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a SubmitRequest, as distinct from the AddBankAccountRequest that SubmitServiceProvider
 * supplies, using the same two inputs.
 */
public final class SubmitRequestServiceProvider implements dagger.internal.Factory<SubmitRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public SubmitRequestServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These checks are Java asserts and do nothing unless assertions are enabled. When they
        // are off, a null fails at the first get instead.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SubmitRequest get() {
        return provideSubmitRequestService();
    }

    public SubmitRequest provideSubmitRequestService() {
        // Both providers are queried before the module runs, and a null result becomes a
        // NullPointerException with the message below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideSubmitRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SubmitRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new SubmitRequestServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
