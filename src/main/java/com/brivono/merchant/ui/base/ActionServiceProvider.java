package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies an ActionRequest built by the module from Retrofit and LocalStorage.
 */
public final class ActionServiceProvider implements a.a.b_2<ActionRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts guard against null only when assertions are enabled. Otherwise a null value is
     * kept silently.
     */
    public ActionServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ActionRequest b() {
        return provideActionService();
    }

    /**
     * Delegates to the module on every call, so any reuse of an instance depends on the module and
     * the providers passed in.
     */
    public ActionRequest provideActionService() {
        return a.a.d_2.a(
                module.provideActionService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<ActionRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new ActionServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
