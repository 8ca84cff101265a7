package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.AddBankAccountRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies an AddBankAccountRequest built by the module from the Retrofit and LocalStorage
 * providers.
 */
public final class SubmitServiceProvider implements a.a.b_2<AddBankAccountRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
     * and fails later, on first use.
     */
    public SubmitServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AddBankAccountRequest b() {
        return provideSubmitService();
    }

    /**
     * Every call asks the module again. This class keeps no built instance.
     */
    public AddBankAccountRequest provideSubmitService() {
        return a.a.d_2.a(
                module.provideSubmitService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<AddBankAccountRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new SubmitServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
