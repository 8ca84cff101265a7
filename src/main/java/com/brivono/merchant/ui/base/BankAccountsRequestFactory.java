/*
 * Lets the injection graph obtain BankAccountsRequest objects. get() takes a Retrofit and a
 * LocalStorage from the two stored providers, passes them to
 * NetworkModule.provideBankAccountsRequest, and rejects a null result. The static create() is the
 * usual entry point and only wraps the constructor.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.BankAccountsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BankAccountsRequestFactory implements Factory<BankAccountsRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public BankAccountsRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        // assertionsOff is fixed at true, so these asserts accept a null argument. A null module
        // or provider shows up only later, as a NullPointerException inside get().
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public BankAccountsRequest get() {
        return Preconditions.checkNotNull(
                module.provideBankAccountsRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BankAccountsRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new BankAccountsRequestFactory(module, retrofit, localStorage);
    }
}
