/*
 * Wires the bank-account screen's object graph in code: it builds a chain of providers from the
 * two modules and uses them to inject the activity. The network chain runs from context and
 * storage through the token authenticator, the HTTP client and Retrofit to the bank-accounts
 * request. DoubleCheck keeps one instance of each of those per component. The view and presenter
 * providers are not cached, so each get yields a new presenter. The Builder must receive both
 * modules before build.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.BankAccountsRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.BankAccountsRequestFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerBankAccountComponent implements BankAccountComponent {
  private Provider<Context> context;

  private Provider<LocalStorage> dataManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<okhttp3.Cache> cache;

  private Provider<TokenAuthenticator> tokenAuthenticator;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Retrofit> retrofit;

  private Provider<BankAccountsRequest> repository;

  private MembersInjector<BankAccountPresenter> presenterMembersInjector;

  private Provider<BankAccountContract.View> viewProvider;

  private Provider<BankAccountPresenter> presenterProvider;

  private MembersInjector<BankAccountActivity>
      activityMembersInjector;

  /**
   * The assert runs only when assertions are enabled; build has already checked both modules.
   */
  private DaggerBankAccountComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before a later factory takes it. For example,
   * dataManager is needed by tokenAuthenticator and repository.
   */
  private void initialize(final Builder builder) {
    this.context = DoubleCheck.provider(ContextFactory.create(builder.networkModule));
    this.dataManager = DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.networkModule, context));
    this.gson = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.networkModule));
    this.cache = DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.networkModule));
    this.tokenAuthenticator = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.networkModule, dataManager));
    this.okHttpClient =
        DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.networkModule, cache, tokenAuthenticator));
    this.retrofit =
        DoubleCheck.provider(
            RetrofitProvider.create(builder.networkModule, gson, okHttpClient));
    this.repository =
        DoubleCheck.provider(BankAccountsRequestFactory.create(builder.networkModule, retrofit, dataManager));
    // The presenter injector gets the same cached storage and request providers that the network
    // chain uses.
    this.presenterMembersInjector =
        BankAccountPresenter_MembersInjector.create(dataManager, repository);
    // Not wrapped in DoubleCheck; the module returns the same view object on every call anyway.
    this.viewProvider = BankAccountModule_ProvideViewFactory.create(builder.module);
    this.presenterProvider =
        BankAccountPresenter_Factory.create(presenterMembersInjector, viewProvider);
    // The activity gets dataManager from the same cached provider as the presenter, so both use
    // one storage object per component.
    this.activityMembersInjector =
        BankAccountActivity_MembersInjector.create(dataManager, presenterProvider);
  }

  @Override
  public void inject(BankAccountActivity bankAccountActivity) {
    // Each call injects the fields again; calling it twice on one activity replaces its presenter
    // with a new one.
    activityMembersInjector.injectMembers(bankAccountActivity);
  }

  public static final class Builder {
    private BankAccountModule module;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Both modules are required; a missing one raises IllegalStateException naming its class,
     * instead of failing later inside initialize.
     */
    public BankAccountComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(BankAccountModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankAccountComponent(this);
    }

    public Builder module(BankAccountModule module) {
      // checkNotNull makes a null module fail at the setter call.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
