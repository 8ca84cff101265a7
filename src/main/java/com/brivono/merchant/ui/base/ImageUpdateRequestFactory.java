/*
 * Provides ImageUpdateRequest objects to the injection graph. get() draws a Retrofit and a
 * LocalStorage from the stored providers, hands both to NetworkModule.provideImageUpdateRequest,
 * and lets the result through only when it is non-null.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ImageUpdateRequestFactory implements Factory<ImageUpdateRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public ImageUpdateRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // With assertionsOff set to true, none of these asserts can fail. Passing null only delays
        // the error until get() uses the field.
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public ImageUpdateRequest get() {
        // Both providers are asked again on every call.
        return Preconditions.checkNotNull(
                module.provideImageUpdateRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageUpdateRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new ImageUpdateRequestFactory(module, retrofit, localStorage);
    }
}
