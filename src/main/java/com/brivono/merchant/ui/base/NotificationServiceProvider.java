/*
 * Makes NotificationRequest objects for injection from a Retrofit and a LocalStorage, leaving the
 * construction itself to NetworkModule.provideNotificationRequest. get simply forwards to
 * provideNotificationService, and the static create builds the factory from the same three
 * arguments the constructor takes.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class NotificationServiceProvider implements dagger.internal.Factory<NotificationRequest> {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    private final javax.inject.Provider<LocalStorage> preferencesProvider;

    public NotificationServiceProvider(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // The argument checks are Java asserts, active only when assertions are enabled. Otherwise
        // a null provider surfaces as an exception on the first get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NotificationRequest get() {
        return provideNotificationService();
    }

    /**
     * Each call delegates to module.provideNotificationRequest with freshly fetched dependencies.
     * This class keeps no instance.
     */
    public NotificationRequest provideNotificationService() {
        // If the module hands back null, checkNotNull throws NullPointerException with the message
        // below.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideNotificationRequest(retrofitProvider.get(), preferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<NotificationRequest> create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> preferencesProvider) {
        // Equivalent to the constructor, but returns the factory typed as
        // Factory<NotificationRequest>.
        return new NotificationServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
