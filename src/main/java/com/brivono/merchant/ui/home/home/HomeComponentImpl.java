package com.brivono.merchant.ui.home.home;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ClearDatabaseRequestFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.DeleteServiceProvider;
import com.brivono.merchant.ui.base.FetchSummaryRequestFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.TransactionPagingRequestFactory;
import com.brivono.merchant.ui.base.UnreadCountRequestFactory;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Dependency graph for the home screen. It builds a HomePresenter and injects it, along with
 * LocalStorage, into HomeFragment.
 */
public final class HomeComponentImpl implements HomeComponent {
    private MembersInjector<HomeFragment> fragmentMembersInjector;

    private MembersInjector<HomePresenter> presenterMembersInjector;

    private Provider<Context> contextProvider;

    private Provider<LocalStorage> dataManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<okhttp3.Cache> cacheProvider;

    private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<DeleteRequest> transactionRepositoryProvider;

    private Provider<UnreadCountRequest> balanceRepositoryProvider;

    private Provider<FetchSummaryRequest> serviceRepositoryProvider;

    private Provider<TransactionPagingRequest> historyRepositoryProvider;

    private Provider<ClearDatabaseRequest> incomeRepositoryProvider;

    private Provider<HomeContract.View> viewProvider;

    private Provider<HomePresenter> presenterProvider;

    private HomeComponentImpl(Builder builder) {
        // An assert runs only when assertions are enabled. The real null checks are in
        // Builder.build().
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each provider is built from ones assigned above it.
     * Referencing one before its assignment would pass null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first instance, so every consumer in this component shares one of
        // each wrapped dependency.
        this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.baseComponent));

        this.dataManagerProvider =
                DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.baseComponent, contextProvider));

        this.gsonProvider =
                DoubleCheck.provider(GsonFactory.createGsonFactory(builder.baseComponent));

        this.cacheProvider =
                DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.baseComponent));

        this.tokenAuthenticatorProvider =
                DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.baseComponent, dataManagerProvider));

        this.okHttpClientProvider =
                DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.baseComponent, cacheProvider, tokenAuthenticatorProvider));

        this.retrofitProvider =
                DoubleCheck.provider(RetrofitProvider.create(builder.baseComponent, gsonProvider, okHttpClientProvider));

        this.transactionRepositoryProvider =
                DoubleCheck.provider(DeleteServiceProvider.create(builder.baseComponent, retrofitProvider, dataManagerProvider));

        this.balanceRepositoryProvider =
                DoubleCheck.provider(UnreadCountRequestFactory.createUnreadCountRequestFactory(builder.baseComponent, retrofitProvider, dataManagerProvider));

        this.serviceRepositoryProvider =
                DoubleCheck.provider(FetchSummaryRequestFactory.createFetchSummaryRequestFactory(builder.baseComponent, retrofitProvider, dataManagerProvider));

        // This is the only provider here without DoubleCheck, so caching of
        // TransactionPagingRequest is left to its factory.
        this.historyRepositoryProvider =
                TransactionPagingRequestFactory.create(builder.baseComponent, retrofitProvider, dataManagerProvider);

        this.incomeRepositoryProvider =
                DoubleCheck.provider(ClearDatabaseRequestFactory.create(builder.baseComponent, retrofitProvider, dataManagerProvider));

        this.presenterMembersInjector =
                HomePresenter_MembersInjector.create(
                        dataManagerProvider,
                        transactionRepositoryProvider,
                        balanceRepositoryProvider,
                        serviceRepositoryProvider,
                        historyRepositoryProvider,
                        incomeRepositoryProvider);

        // Hands out the view held by homeModule and throws if that view is null.
        this.viewProvider =
                HomeModule_ProvideViewFactory.create(builder.homeModule);

        // Not cached: each get() builds a new HomePresenter and fills its fields through
        // presenterMembersInjector.
        this.presenterProvider =
                HomePresenter_Factory.create(presenterMembersInjector, viewProvider);

        // The cached dataManagerProvider is passed to both injectors, so the fragment and
        // presenter share one LocalStorage.
        this.fragmentMembersInjector =
                HomeFragment_MembersInjector.create(dataManagerProvider, presenterProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
        fragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Both modules are required. build() throws IllegalStateException naming whichever one is
     * unset.
     */
    public static final class Builder {
        private NetworkModule baseComponent;

        private HomeModule homeModule;

        private Builder() {
        }

        public HomeComponent build() {
            if (baseComponent == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            return new HomeComponentImpl(this);
        }

        public Builder homeModule(HomeModule homeModule) {
            // Passing null fails here with NullPointerException rather than later in build().
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.baseComponent = Preconditions.checkNotNull(networkModule);
            return this;
        }
    }
}
