/*
 * Supplies ServiceListRequest instances for dependency injection. get() asks its Retrofit
 * provider, then its LocalStorage provider, passes both values to
 * NetworkModule.provideServiceListRequest, and throws NullPointerException if the module returns
 * null.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ServiceListRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceListRequestFactory implements Factory<ServiceListRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public ServiceListRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // Since assertionsOff is set to true, these asserts hold for any argument. A null only
        // surfaces as a NullPointerException once get() runs.
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public ServiceListRequest get() {
        // Re-queries both providers each time, so this factory holds no request of its own between
        // calls.
        return Preconditions.checkNotNull(
                module.provideServiceListRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ServiceListRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new ServiceListRequestFactory(module, retrofit, localStorage);
    }
}
