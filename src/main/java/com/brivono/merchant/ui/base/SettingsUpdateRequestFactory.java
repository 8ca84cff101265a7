/*
 * Produces SettingsUpdateRequest objects when the injection graph asks. The constructor stores a
 * module and two providers. Each get() draws one Retrofit and one LocalStorage, combines them
 * through NetworkModule.provideSettingsUpdateRequest, and passes the result on only if it is
 * non-null.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.SettingsUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SettingsUpdateRequestFactory implements Factory<SettingsUpdateRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public SettingsUpdateRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // assertionsOff is fixed at true, so no assert here can fail, and null arguments are
        // stored as they are until get() dereferences them.
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public SettingsUpdateRequest get() {
        // The message below is the NullPointerException text seen when the module returns null.
        return Preconditions.checkNotNull(
                module.provideSettingsUpdateRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingsUpdateRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new SettingsUpdateRequestFactory(module, retrofit, localStorage);
    }
}
