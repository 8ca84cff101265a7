package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.BalanceRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds a BalanceRequest through the module from a retrofit2.m and a LocalStorage fetched on each
 * call.
 */
public final class NotificationRepositoryFactory implements a.a.b_2 {

    /**
     * Always true, so null arguments pass the guards and are stored unchanged.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public NotificationRepositoryFactory(
        NetworkModule module,
        javax.a.a_2<retrofit2.m> retrofitProvider,
        javax.a.a_2<LocalStorage> storeProvider
    ) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || retrofitProvider != null) {
                this.retrofitProvider = retrofitProvider;
                if ($assertionsOff || storeProvider != null) {
                    this.storeProvider = storeProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public BalanceRequest provideNotificationRepository() {
        // retrofitProvider.b() runs before storeProvider.b(), by Java's left-to-right evaluation.
        return a.a.d_2.a(
            this.module.provideBalanceRequest(this.retrofitProvider.b(), this.storeProvider.b()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<BalanceRequest> createNotificationRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new NotificationRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Returns Object; callers must cast to BalanceRequest.
     */
    @Override
    public Object b() {
        return this.provideNotificationRepository();
    }
}
