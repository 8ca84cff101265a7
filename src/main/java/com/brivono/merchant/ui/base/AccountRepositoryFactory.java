package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Builds an UnreadCountRequest through the module, using one value from each provider on every
 * call.
 */
public final class AccountRepositoryFactory implements a.a.b_2 {

    /**
     * Always true, so the null checks below short-circuit and never throw.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public AccountRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        // A null argument is stored as is and only fails as a NullPointerException once
        // provideAccountRepository runs.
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

    public UnreadCountRequest provideAccountRepository() {
        return a.a.d_2.a(
                this.module.provideUnreadCountRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<UnreadCountRequest> createAccountRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new AccountRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped entry point; callers receive Object and must cast to UnreadCountRequest.
     */
    @Override
    public Object b() {
        return this.provideAccountRepository();
    }
}
