/*
 * Wires the transaction page's object graph. The NetworkModule supplies context, storage, JSON,
 * HTTP cache, token authenticator, HTTP client, Retrofit and the two request services, while the
 * TransactionPresenterModule supplies the presenter's View. The NetworkModule providers are
 * wrapped in DoubleCheck, so each yields one lazily built instance per component, shared by
 * everything that depends on it. Builder.build checks both modules, the constructor runs
 * initialize once, and inject hands a fragment its storage and a presenter built from these
 * providers.
 */
package com.brivono.merchant.ui.home.transaction;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.NotificationServiceProvider;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.TransactionServiceProvider;
import com.brivono.merchant.ui.home.home.TransactionPresenterModule;
import com.brivono.merchant.ui.home.home.TransactionPresenterModule_ProvideTransactionPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerTransactionComponent implements TransactionComponent {

    /**
     * Shared LocalStorage that feeds the token authenticator, both request services, the presenter
     * injector and the fragment injector.
     */
    private Provider<LocalStorage> appDataManager;

    private Provider<Context> appContext;

    private Provider<com.google.gson.Gson> gson;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<TokenAuthenticator> tokenAuthenticator;

    private Provider<okhttp3.Cache> cache;

    private Provider<Retrofit> retrofit;

    private Provider<TransactionRequest> transactionRepository;

    private Provider<NotificationRequest> transactionUseCase;

    /**
     * Supplies the presenter's View from homeModule. Unlike the fields above it is not wrapped in
     * DoubleCheck, so this component keeps no single instance of it.
     */
    private Provider<TransactionContract.View> homeProvider;

    private MembersInjector<TransactionPresenter> presenterMembersInjector;

    /**
     * Also not wrapped in DoubleCheck, so each get() goes back to TransactionPresenterFactory and
     * this component caches no presenter.
     */
    private Provider<TransactionPresenter> presenterProvider;

    private MembersInjector<TransactionFragment> fragmentInjector;

    /**
     * Only Builder.build calls this, after both modules are checked. The assert does nothing
     * unless assertions are enabled.
     */
    private DaggerTransactionComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies, since each provider takes ones created above it. appDataManager
     * needs appContext, okHttpClient needs cache and tokenAuthenticator, and retrofit needs
     * gson and okHttpClient.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck builds the value on the first get() and returns that same instance
        // afterwards, so every consumer shares one Context, storage, client and so on.
        this.appContext = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.baseModule));

        this.appDataManager = dagger.internal.DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.baseModule, appContext));

        this.gson = dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.baseModule));

        this.cache = dagger.internal.DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.baseModule));

        this.tokenAuthenticator = dagger.internal.DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.baseModule, appDataManager));

        this.okHttpClient = dagger.internal.DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.baseModule, cache, tokenAuthenticator));

        this.retrofit = dagger.internal.DoubleCheck.provider(RetrofitProvider.create(builder.baseModule, gson, okHttpClient));

        // Both request providers share retrofit and appDataManager.
        this.transactionRepository = dagger.internal.DoubleCheck.provider(TransactionServiceProvider.create(builder.baseModule, retrofit, appDataManager));

        this.transactionUseCase = dagger.internal.DoubleCheck.provider(NotificationServiceProvider.create(builder.baseModule, retrofit, appDataManager));

        // Fills a presenter's fields with the transaction request, the notification request and
        // storage, in that argument order.
        this.presenterMembersInjector = TransactionMembersInjector.create(transactionRepository, transactionUseCase, appDataManager);

        this.homeProvider = TransactionPresenterModule_ProvideTransactionPresenterFactory.create(builder.homeModule);

        // The presenter gets its requests and storage through presenterMembersInjector, and
        // its View from homeProvider, built from homeModule.
        this.presenterProvider = TransactionPresenterFactory.create(presenterMembersInjector, homeProvider);

        // inject uses only this injector, so every provider above exists to feed it storage and
        // presenters.
        this.fragmentInjector = TransactionFragmentMembersInjector.create(appDataManager, presenterProvider);
    }

    @Override
    public void inject(TransactionFragment fragment) {
        // Sets the fragment's storage and presenter, and throws NullPointerException when fragment
        // is null.
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private NetworkModule baseModule;
        private TransactionPresenterModule homeModule;

        private Builder() {
        }

        public TransactionComponent build() {
            // Checked here rather than in the setters, because a setter that is never called
            // leaves its field null. The message names the missing module's class.
            if (baseModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (homeModule == null) {
                throw new IllegalStateException(TransactionPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionComponent(this);
        }

        /**
         * Null is rejected at once by checkNotNull. The setter returns this, so calls chain in any
         * order, as initView does with homeModule first.
         */
        public Builder setBaseModule(NetworkModule networkModule) {
            this.baseModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setHomeModule(TransactionPresenterModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }
    }
}
