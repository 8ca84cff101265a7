package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Produces an UpdateSettingsRequest via the module, using one retrofit2.m and one LocalStorage
 * taken per call.
 */
public final class ProfileRepositoryFactory implements a.a.b_2 {

    /**
     * Always true; none of the AssertionError branches below can be reached.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public ProfileRepositoryFactory(
        NetworkModule module,
        javax.a.a_2<retrofit2.m> retrofitProvider,
        javax.a.a_2<LocalStorage> storeProvider
    ) {
        // Null arguments are kept and fail only as a NullPointerException once
        // provideProfileRepository runs.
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

    public UpdateSettingsRequest provideProfileRepository() {
        return a.a.d_2.a(
            this.module.provideUpdateSettingsRequest(this.retrofitProvider.b(), this.storeProvider.b()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unchecked conversion from the raw-typed class to a.a.b_2<UpdateSettingsRequest>.
     */
    public static a.a.b_2<UpdateSettingsRequest> createProfileRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new ProfileRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    @Override
    public Object b() {
        return this.provideProfileRepository();
    }
}
