/*
 * Builds the object graph that gives a TransactionHistoryFragment its LocalStorage and a
 * TransactionHistoryPresenter. initialize wires providers in dependency order: context and storage
 * first, then Gson, HTTP cache, token authentication, HTTP client and Retrofit, up to the
 * StatisticsRequest repository, and finally the presenter and fragment injectors. Providers
 * wrapped by DoubleCheck hand out one shared instance for the life of this component, while each
 * presenter request builds a new one. The Builder must receive both modules before build, and
 * inject is the entry point callers use.
 */
package com.brivono.merchant.ui.home.history;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.StatisticsServiceProvider;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.home.home.HistoryPresenterModule;
import com.brivono.merchant.ui.home.home.HistoryPresenterModule_ProvideHistoryPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;

public final class DaggerTransactionHistoryComponent implements TransactionHistoryInjector {
  /**
   * Memoized source of the StatisticsRequest; it needs retrofitProvider and dataProvider, so it is
   * assigned after both.
   */
  private Provider<StatisticsRequest> repositoryProvider;

  private MembersInjector<TransactionHistoryPresenter> presenterMembersInjector;

  private MembersInjector<TransactionHistoryFragment> fragmentMembersInjector;

  private Provider<TransactionHistoryPresenter> presenterProvider;

  private Provider<TransactionHistoryContract.View> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<LocalStorage> dataProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private DaggerTransactionHistoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses providers set earlier in this method, so reordering these lines would
   * hand a factory a provider that is still null.
   */
  private void initialize(final Builder builder) {

    // Every network and storage provider below is wrapped by DoubleCheck.provider. The presenter, view and
    // fragment providers are not.
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.activityModule));

    // Storage is built from the context provider, which therefore has to come first.
    this.dataProvider =
        dagger.internal.DoubleCheck.provider(
            LocalStorageFactory.createLocalStorageFactory(
                builder.activityModule, contextProvider));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.activityModule));

    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(
            HttpCacheFactory.createHttpCacheFactory(builder.activityModule));

    // The token authenticator is built from the storage provider.
    this.tokenAuthenticatorProvider =
        dagger.internal.DoubleCheck.provider(
            TokenAuthenticatorProvider.create(builder.activityModule, dataProvider));

    // This client is built from both the cache and the token authenticator providers, so
    // both must exist first.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.activityModule, cacheProvider, tokenAuthenticatorProvider));

    // Retrofit combines the shared Gson instance with the authenticated HTTP client.
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            RetrofitProvider.create(
                builder.activityModule, gsonProvider, okHttpClientProvider));

    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(
            StatisticsServiceProvider.create(
                builder.activityModule, retrofitProvider, dataProvider));

    // Fills the presenter's repository and preferences fields after the presenter has been
    // constructed.
    this.presenterMembersInjector =
        TransactionHistoryPresenter_MembersInjector.create(
            repositoryProvider, dataProvider);

    this.viewProvider =
        HistoryPresenterModule_ProvideHistoryPresenterFactory.create(
            builder.homeScreenModule);

    // Not memoized: every get() constructs a new presenter with the module's View and then injects
    // its fields.
    this.presenterProvider =
        TransactionHistoryPresenter_Factory.create(presenterMembersInjector, viewProvider);

    // The fragment injector gets the shared storage and the presenter factory, so each injected
    // fragment receives its own presenter.
    this.fragmentMembersInjector =
        TransactionHistoryFragment_MembersInjector.create(dataProvider, presenterProvider);
  }

  @Override
  public void inject(TransactionHistoryFragment transactionHistoryFragment) {
    fragmentMembersInjector.injectMembers(transactionHistoryFragment);
  }

  public static final class Builder {
    /**
     * Supplies the View that each presenter is created with.
     */
    private HistoryPresenterModule homeScreenModule;

    /**
     * Module behind the context, storage, Gson, cache, authentication, HTTP client, Retrofit and
     * repository providers.
     */
    private NetworkModule activityModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first unset module, checking the NetworkModule
     * before the HistoryPresenterModule.
     */
    public TransactionHistoryInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (homeScreenModule == null) {
        throw new IllegalStateException(
            HistoryPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionHistoryComponent(this);
    }

    public Builder historyPresenterModule(HistoryPresenterModule homeScreenModule) {
      // Null is rejected here at once, so build only has to catch modules that were never set.
      this.homeScreenModule = Preconditions.checkNotNull(homeScreenModule);
      return this;
    }

    public Builder networkModule(NetworkModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
