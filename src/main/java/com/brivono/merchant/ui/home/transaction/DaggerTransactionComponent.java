package com.brivono.merchant.ui.home.transaction;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.LocalDataSourceProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.NotificationRequestFactory;
import com.brivono.merchant.ui.base.OkHttpClientFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TransactionRequestFactory;
import com.brivono.merchant.ui.home.home.TransactionPresenterModule;
import com.brivono.merchant.ui.home.home.TransactionPresenterModuleFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.x;

import retrofit2.m;

/**
 * Builds the fragment's object graph from a NetworkModule and a TransactionPresenterModule, both
 * required before build.
 */
public final class DaggerTransactionComponent implements TransactionComponent {

    private Provider<LocalStorage> appDataManager;

    private Provider<Context> appContext;

    private Provider<com.google.gson.f> gson;

    private Provider<x> retrofit;

    private Provider<TokenAuthenticator> transactionApi;

    private Provider<okhttp3.c_2> okHttpClient;

    private Provider<m> retrofitService;

    private Provider<TransactionRequest> transactionRepository;

    private Provider<NotificationRequest> transactionUseCase;

    private Provider<TransactionContract.View2> homeProvider;

    private MembersInjector<TransactionPresenter> transactionPresenterProvider;

    private Provider<TransactionPresenter> presenterProvider;

    private MembersInjector<TransactionFragment> fragmentInjector;

    private DaggerTransactionComponent(Builder builder) {
        // assert only runs when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order follows dependencies, since each provider takes ones created above it. appDataManager
     * needs appContext, retrofit needs okHttpClient and transactionApi, and retrofitService needs
     * gson and retrofit.
     */
    private void initialize(final Builder builder) {

        this.appContext = a.a.a_2.a(ContextFactory.create(builder.baseModule));

        this.appDataManager = a.a.a_2.a(LocalStorageFactory.createLocalStorageFactory(builder.baseModule, appContext));

        this.gson = a.a.a_2.a(GsonFactory.createGsonFactory(builder.baseModule));

        this.okHttpClient = a.a.a_2.a(OkHttpClientFactory.createOkHttpClientFactory(builder.baseModule));

        this.transactionApi = a.a.a_2.a(LocalDataSourceProvider.create(builder.baseModule, appDataManager));

        this.retrofit = a.a.a_2.a(ApiClientFactory.createApiClientFactory(builder.baseModule, okHttpClient, transactionApi));

        this.retrofitService = a.a.a_2.a(RetrofitProvider.create(builder.baseModule, gson, retrofit));

        // Both request providers share retrofitService and appDataManager.
        this.transactionRepository = a.a.a_2.a(TransactionRequestFactory.create(builder.baseModule, retrofitService, appDataManager));

        this.transactionUseCase = a.a.a_2.a(NotificationRequestFactory.create(builder.baseModule, retrofitService, appDataManager));

        this.transactionPresenterProvider = TransactionMembersInjector.create(transactionRepository, transactionUseCase, appDataManager);

        this.homeProvider = TransactionPresenterModuleFactory.create(builder.homeModule);

        // The presenter gets its requests and storage through transactionPresenterProvider, and
        // its View2 from homeProvider, built from homeModule.
        this.presenterProvider = TransactionPresenterFactory.create(transactionPresenterProvider, homeProvider);

        this.fragmentInjector = TransactionFragmentMembersInjector.create(appDataManager, presenterProvider);
    }

    @Override
    public void inject(TransactionFragment fragment) {
        fragmentInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private NetworkModule baseModule;
        private TransactionPresenterModule homeModule;

        private Builder() {
        }

        public TransactionComponent build() {
            // If either module is missing, build throws IllegalStateException naming the module
            // class.
            if (baseModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (homeModule == null) {
                throw new IllegalStateException(TransactionPresenterModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransactionComponent(this);
        }

        public Builder setBaseModule(NetworkModule networkModule) {
            // checkNotNull throws NullPointerException on a null module.
            this.baseModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setHomeModule(TransactionPresenterModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }
    }
}
