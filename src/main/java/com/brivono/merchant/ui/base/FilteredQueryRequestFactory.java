/*
 * Lets the injection graph obtain FilteredQueryRequest objects. The constructor stores the module
 * and two providers, and get() combines one Retrofit and one LocalStorage from them through the
 * module.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FilteredQueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies FilteredQueryRequest through NetworkModule.provideFilteredQueryRequest. A new instance
 * is built on every get().
 */
public final class FilteredQueryRequestFactory implements Factory<FilteredQueryRequest> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;
    private final Provider<Retrofit> retrofit;
    private final Provider<LocalStorage> localStorage;

    public FilteredQueryRequestFactory(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        assert assertionsOff || module != null;
        this.module = module;
        assert assertionsOff || retrofit != null;
        this.retrofit = retrofit;
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    @Override
    public FilteredQueryRequest get() {
        // Java evaluates the arguments left to right, so retrofit.get() runs before
        // localStorage.get(). A null return from the module throws NullPointerException with the
        // message below instead of reaching the caller.
        return Preconditions.checkNotNull(
                module.provideFilteredQueryRequest(retrofit.get(), localStorage.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shorthand for the constructor, used where a Factory is wanted.
     */
    public static Factory<FilteredQueryRequest> create(NetworkModule module, Provider<Retrofit> retrofit, Provider<LocalStorage> localStorage) {
        return new FilteredQueryRequestFactory(module, retrofit, localStorage);
    }
}
