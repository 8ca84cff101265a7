/*
 * Dagger component that builds the objects for the phone-entry registration screen and injects
 * them into EnterPhoneRegisterActivity. initialize chains providers so each one depends only on
 * providers made before it: context feeds local storage, storage feeds the token authenticator,
 * the cache and the authenticator feed the OkHttp client, Gson and the client feed Retrofit, and
 * Retrofit and storage feed SettlementRequest. The presenter is built from the view held by
 * EnterPhoneModule and then gets storage and SettlementRequest. The activity gets storage and a
 * presenter. Builder requires both modules before build.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.SettlementServiceProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EnterPhoneComponent implements EnterPhoneInjector {
    private Provider<Context> contextProvider;
    private Provider<LocalStorage> localStorageProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<okhttp3.Cache> cacheProvider;
    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<SettlementRequest> settlementRequestProvider;
    private MembersInjector<EnterPhonePresenterImpl> presenterMembersInjector;
    private Provider<EnterPhoneContract.EnterPhoneView> viewProvider;
    private Provider<EnterPhonePresenterImpl> presenterProvider;
    private MembersInjector<EnterPhoneRegisterActivity> activityMembersInjector;

    /**
     * Only Builder.build calls this, after it checks both modules; the assert runs only when
     * assertions are enabled.
     */
    private EnterPhoneComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck makes each wrapped provider create its value once and return that same
        // instance afterwards, within this component; a new component makes new instances.
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.networkModule));
        localStorageProvider = DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.networkModule, contextProvider));
        gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.networkModule));
        cacheProvider = DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.networkModule));
        tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.networkModule, localStorageProvider));
        okHttpClientProvider = DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.networkModule, cacheProvider, tokenAuthenticatorProvider));
        retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(builder.networkModule, gsonProvider, okHttpClientProvider));
        settlementRequestProvider = DoubleCheck.provider(SettlementServiceProvider.create(builder.networkModule, retrofitProvider, localStorageProvider));
        // The presenter and view providers are not wrapped in DoubleCheck, so every get makes a
        // new presenter; injecting one activity calls get once.
        presenterMembersInjector = EnterPhoneMembersInjector.create(localStorageProvider, settlementRequestProvider);
        // This provider fails at get time, not here, if the module holds a null view.
        viewProvider = EnterPhoneModule_ProvideViewFactory.create(builder.enterPhoneModule);
        presenterProvider = EnterPhonePresenterImpl_Factory.create(presenterMembersInjector, viewProvider);
        activityMembersInjector = EnterPhoneRegisterActivity_MembersInjector.create(localStorageProvider, presenterProvider);
    }

    @Override
    public void inject(EnterPhoneRegisterActivity activity) {
        // Sets the activity's dataManager and presenter; until this runs, presenter is null.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private NetworkModule networkModule;
        private EnterPhoneModule enterPhoneModule;

        private Builder() {}

        /**
         * Both setters must be called first, in any order; a missing module makes build throw
         * IllegalStateException naming that module's class.
         */
        public EnterPhoneInjector build() {
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (enterPhoneModule == null) {
                throw new IllegalStateException(EnterPhoneModule.class.getCanonicalName() + " must be set");
            }
            return new EnterPhoneComponent(this);
        }

        public Builder enterPhoneModule(EnterPhoneModule module) {
            // checkNotNull rejects null here, so a null module fails when it is set rather than at
            // build.
            enterPhoneModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * This setter fills networkModule, which build checks.
         */
        public Builder baseModule(NetworkModule baseModule) {
            networkModule = Preconditions.checkNotNull(baseModule);
            return this;
        }
    }
}
