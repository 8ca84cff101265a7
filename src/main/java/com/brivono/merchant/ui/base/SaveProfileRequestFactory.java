/*
 * Connects NetworkModule's profile-saving method to Dagger's Factory interface. create or the
 * constructor stores the module together with the Retrofit and LocalStorage providers. get then
 * goes through provideSaveProfileRequest, which queries both providers, passes their values to the
 * module and refuses a null result. No instance is kept, so every get produces a new call to the
 * module, and the stored references never change after construction.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Produces a SaveProfileRequest via the module, taking values from both providers on every call.
 */
public final class SaveProfileRequestFactory implements dagger.internal.Factory {

    /**
     * Always true; null arguments are kept and first fail as a NullPointerException in
     * provideSaveProfileRequest.
     */
    private static final boolean $assertionsOff = true;

    /**
     * Only provideSaveProfileRequest uses the module, passing it one Retrofit and one LocalStorage
     * per call.
     */
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<LocalStorage> storeProvider;

    public SaveProfileRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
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

    /**
     * A null from the module ends in a NullPointerException with the message below instead of
     * being returned to the caller.
     */
    public SaveProfileRequest provideSaveProfileRequest() {
        // The retrofit provider is queried before the store provider, by Java's left-to-right
        // argument order.
        return dagger.internal.Preconditions.checkNotNull(
                this.module.provideSaveProfileRequest(this.retrofitProvider.get(), this.storeProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same object as the constructor, typed for callers as a Factory of
     * SaveProfileRequest.
     */
    public static dagger.internal.Factory<SaveProfileRequest> createSaveProfileRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new SaveProfileRequestFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped accessor; callers get Object and must cast to SaveProfileRequest.
     */
    @Override
    public Object get() {
        return this.provideSaveProfileRequest();
    }

}
