package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Supplies a NotificationRequest built by the module from the shared Retrofit and LocalStorage
 * providers.
 */
public final class NotificationServiceProvider implements a.a.b_2<NotificationRequest> {
    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;

    private final javax.a.a_2<LocalStorage> preferencesProvider;

    /**
     * The asserts reject null arguments only when assertions are enabled. Otherwise null is stored
     * as passed.
     */
    public NotificationServiceProvider(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public NotificationRequest b() {
        return provideNotificationService();
    }

    /**
     * Each call delegates to module.provideNotificationService with freshly fetched dependencies.
     * This class keeps no instance.
     */
    public NotificationRequest provideNotificationService() {
        return a.a.d_2.a(
                module.provideNotificationService(retrofitProvider.b(), preferencesProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<NotificationRequest> create(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> preferencesProvider) {
        return new NotificationServiceProvider(module, retrofitProvider, preferencesProvider);
    }
}
