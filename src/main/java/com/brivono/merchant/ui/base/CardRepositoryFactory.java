package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.MerchantListRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds a MerchantListRequest through the module from one retrofit2.m and one LocalStorage
 * fetched per call.
 */
public final class CardRepositoryFactory implements a.a.b_2 {

    /**
     * Always true, so each condition below passes and the AssertionError lines are unreachable.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public CardRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        // The throws only end paths that skip a field; normal flow assigns every final field once
        // before return.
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

    public MerchantListRequest provideCardRepository() {
        return a.a.d_2.a(
                this.module.provideMerchantListRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }


    /**
     * Returns the raw-typed class as a.a.b_2<MerchantListRequest>, an unchecked conversion.
     */
    public static a.a.b_2<MerchantListRequest> createCardRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new CardRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    @Override
    public Object b() {
        return this.provideCardRepository();
    }

}
