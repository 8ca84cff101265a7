/*
 * Produces ClearDatabaseRequest objects for dependency injection. The constructor keeps the module
 * and two providers. Each get() pulls one Retrofit and one LocalStorage, has
 * NetworkModule.provideClearDatabaseRequest combine them, and returns the result only if it is
 * non-null.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ClearDatabaseRequestFactory implements Factory<ClearDatabaseRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public ClearDatabaseRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // Because assertionsOff is always true here, these checks pass any value, null included.
        // Nulls are caught only when get() dereferences the field.
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public ClearDatabaseRequest get() {
        // A null from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideClearDatabaseRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClearDatabaseRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new ClearDatabaseRequestFactory(module, retrofit, localStorage);
    }
}
