/*
 * Adapts NetworkModule's settings-update method to Dagger's Factory interface. The static creator
 * or the constructor keeps the module and two providers for the life of the factory. Each get goes
 * through provideUpdateSettingsRequest, which asks both providers for a value, passes the values
 * to the module and rejects a null result. No request is stored here, so repeated get calls reach
 * the module every time.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Produces an UpdateSettingsRequest via the module, using one retrofit2.Retrofit and one LocalStorage
 * taken per call.
 */
public final class UpdateSettingsRequestFactory implements dagger.internal.Factory {

    /**
     * Always true; none of the AssertionError branches below can be reached.
     */
    private static final boolean $assertionsOff = true;

    /**
     * The source of the request; the factory only supplies its inputs and checks its output.
     */
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
    private final javax.inject.Provider<LocalStorage> storeProvider;

    public UpdateSettingsRequestFactory(
        NetworkModule module,
        javax.inject.Provider<retrofit2.Retrofit> retrofitProvider,
        javax.inject.Provider<LocalStorage> storeProvider
    ) {
        // Null arguments are kept and fail only as a NullPointerException once
        // provideUpdateSettingsRequest runs.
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
     * Both providers are asked on every call, Retrofit first; a null result from the module
     * becomes a NullPointerException with the message below.
     */
    public UpdateSettingsRequest provideUpdateSettingsRequest() {
        return dagger.internal.Preconditions.checkNotNull(
            this.module.provideUpdateSettingsRequest(this.retrofitProvider.get(), this.storeProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Unchecked conversion from the raw-typed class to dagger.internal.Factory<UpdateSettingsRequest>.
     */
    public static dagger.internal.Factory<UpdateSettingsRequest> createUpdateSettingsRequestFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider, javax.inject.Provider<LocalStorage> storeProvider) {
        return new UpdateSettingsRequestFactory(module, retrofitProvider, storeProvider);
    }

    @Override
    public Object get() {
        // Delegates, so get and provideUpdateSettingsRequest behave the same apart from the
        // declared return type.
        return this.provideUpdateSettingsRequest();
    }
}
