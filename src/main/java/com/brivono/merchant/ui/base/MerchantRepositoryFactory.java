package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Produces a SaveProfileRequest via the module, taking values from both providers on every call.
 */
public final class MerchantRepositoryFactory implements a.a.b_2 {

    /**
     * Always true; null arguments are kept and first fail as a NullPointerException in
     * provideMerchantRepository.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public MerchantRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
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

    public SaveProfileRequest provideMerchantRepository() {
        // The retrofit provider is queried before the store provider, by Java's left-to-right
        // argument order.
        return a.a.d_2.a(
                this.module.provideSaveProfileRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<SaveProfileRequest> createMerchantRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new MerchantRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped accessor; callers get Object and must cast to SaveProfileRequest.
     */
    @Override
    public Object b() {
        return this.provideMerchantRepository();
    }

}
