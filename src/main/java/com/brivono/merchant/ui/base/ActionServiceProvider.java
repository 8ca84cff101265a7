/*
 * Supplies ActionRequest instances for injection by handing a Retrofit and a LocalStorage, each
 * pulled from its own provider, to NetworkModule.provideActionRequest. get and
 * provideActionService do the same work, and create is the static way to build the factory.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class ActionServiceProvider implements dagger.internal.Factory<ActionRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public ActionServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null argument is
        // kept and fails later, inside provideActionService.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public ActionRequest get() {
        return provideActionService();
    }

    public ActionRequest provideActionService() {
        // Fetches both dependencies on every call, then throws NullPointerException with this
        // message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideActionRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ActionRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        return new ActionServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
