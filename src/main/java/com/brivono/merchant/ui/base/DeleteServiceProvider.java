package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a DeleteRequest built by the module from the Retrofit and LocalStorage providers.
 */
public final class DeleteServiceProvider implements a.a.b_2<DeleteRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * Null checks apply only with assertions enabled. Without them, a null provider surfaces on
     * the first provide call.
     */
    public DeleteServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DeleteRequest b() {
        return provideDeleteService();
    }

    /**
     * Each call fetches both dependencies again and asks the module for a new result. Nothing is
     * held here.
     */
    public DeleteRequest provideDeleteService() {
        return a.a.d_2.a(
                module.provideDeleteService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<DeleteRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new DeleteServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
