package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.MessageListRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Hands out the module's MessageListRequest, built each call from the current retrofit2.m and
 * LocalStorage provider values.
 */
public final class SettingsRepositoryFactory implements a.a.b_2 {

    /**
     * Always true; the guards below pass even for null, so no AssertionError is thrown.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public SettingsRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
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

    public MessageListRequest provideSettingsRepository() {
        // Both provider calls run before provideMessageListRequest, the retrofit one first.
        return a.a.d_2.a(
            this.module.provideMessageListRequest(
                this.retrofitProvider.b(),
                this.storeProvider.b()
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static a.a.b_2<MessageListRequest> createSettingsRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new SettingsRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Returns Object; callers cast to MessageListRequest.
     */
    @Override
    public Object b() {
        return this.provideSettingsRepository();
    }

}
