/*
 * Builds the object graph for the other jobs screen from a NetworkModule and an OtherJobsModule.
 * initialize wires providers in dependency order: context feeds local storage, storage feeds the
 * token authenticator, cache and authenticator feed the OkHttp client, Gson and the client feed
 * Retrofit, and Retrofit with storage feeds the CardRequest given to the presenter. Every provider
 * wrapped in DoubleCheck keeps one instance per component, while the presenter is rebuilt on each
 * request. injectMembers passes the activity to the activity injector at the end of this chain.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.CardRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.CardRequestFactory;

import javax.inject.Provider;

public final class DaggerOtherJobsComponent implements OtherJobsComponent {
    private static final boolean assertionsDisabled;
    private Provider<Context> contextProvider;
    private Provider<LocalStorage> preferencesProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<okhttp3.Cache> cacheProvider;
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
    private Provider<retrofit2.Retrofit> retrofitProvider;
    private Provider<CardRequest> jobRepositoryProvider;
    private MembersInjector<OtherJobsPresenter> presenterMembersInjector;
    private Provider<OtherJobsContract.View> viewProvider;
    private Provider<OtherJobsPresenter> presenterProvider;
    private MembersInjector<OtherJobsActivity> membersInjector;

    static {
        assertionsDisabled = true;
    }

    /**
     * Only the Builder calls this, after build has checked both modules. The always-true flag
     * means this null check never throws.
     */
    private DaggerOtherJobsComponent(Builder builder) {
        if (!assertionsDisabled && builder == null) {
            throw new AssertionError();
        }
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // DoubleCheck caches the first value, so each wrapped provider yields one shared instance
        // per component. Order matters because each line uses providers assigned above it.
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.baseModule));
        preferencesProvider = DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.baseModule, contextProvider));
        gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.baseModule));
        cacheProvider = DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.baseModule));
        tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.baseModule, preferencesProvider));
        okHttpClientProvider = DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.baseModule, cacheProvider, tokenAuthenticatorProvider));
        retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(builder.baseModule, gsonProvider, okHttpClientProvider));
        jobRepositoryProvider = DoubleCheck.provider(CardRequestFactory.create(builder.baseModule, retrofitProvider, preferencesProvider));
        // The presenter factory is not wrapped, so every get builds and injects a fresh presenter,
        // though each one shares the cached CardRequest.
        presenterMembersInjector = OtherJobsPresenterMembersInjector.create(jobRepositoryProvider);
        // The view provider reads the module on each call and is not cached.
        viewProvider = OtherJobsModuleProvideViewFactory.create(builder.otherJobsModule);
        presenterProvider = OtherJobsPresenterFactory.create(presenterMembersInjector, contextProvider, viewProvider);
        membersInjector = OtherJobsActivityMembersInjector.create(preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(OtherJobsActivity activity) {
        membersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NetworkModule baseModule;
        private OtherJobsModule otherJobsModule;

        private Builder() {
        }

        public OtherJobsComponent build() {
            // Both modules are required. build throws IllegalStateException naming the missing
            // module class instead of failing later inside initialize.
            if (baseModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (otherJobsModule == null) {
                throw new IllegalStateException(OtherJobsModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerOtherJobsComponent(this);
        }

        public Builder otherJobsModule(OtherJobsModule otherJobsModule) {
            // Each setter rejects null at once, and calling one twice keeps the last module.
            this.otherJobsModule = Preconditions.checkNotNull(otherJobsModule);
            return this;
        }

        public Builder baseModule(NetworkModule baseModule) {
            this.baseModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }

}
