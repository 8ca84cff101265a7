/*
 * Builds the object graph for the job-selection screen. The builder collects a SelectJobModule and
 * a NetworkModule, and build checks that both are present. The constructor then wires providers in
 * dependency order: context and storage, then the HTTP cache, the authenticator, the OkHttp client
 * and Retrofit, and finally the BalanceRequest service. The presenter factory combines that
 * service, the context and the view from SelectJobModule. inject hands the storage and presenter
 * providers to the activity's members injector. Every provider up to the service is wrapped in
 * DoubleCheck, so each is created once per component, while the presenter provider builds a new
 * presenter on each get.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.BalanceRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.BalanceRequestFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;

public final class DaggerSelectJobComponent implements SelectJobComponent {

  private MembersInjector<SelectJobPresenter> presenterMembersInjector;

  private MembersInjector<SelectJobActivity> activityMembersInjector;

  private Provider<BalanceRequest> jobServiceProvider;

  private Provider<Context> contextProvider;

  private Provider<LocalStorage> preferenceStorageProvider;

  private Provider<Cache> httpCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SelectJobContract.SelectJobView> viewProvider;

  private Provider<SelectJobPresenter> presenterProvider;

  /**
   * Private so that instances come only from the builder's build, which has already checked that
   * both modules are set.
   */
  private DaggerSelectJobComponent(SelectJobComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static SelectJobComponentBuilder builder() {
    return new SelectJobComponentBuilder();
  }

  /**
   * Each provider is built from ones assigned above it, so moving an assignment ahead of its
   * inputs would pass null providers into the factories. For example, contextProvider feeds
   * preferenceStorageProvider, which in turn feeds both the token authenticator and the
   * BalanceRequest factory.
   */
  private void initialize(final SelectJobComponentBuilder builder) {

    // DoubleCheck memoizes the first value, so one Context is shared by everything built from it
    // in this component.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.activityModule));

    this.preferenceStorageProvider =
        DoubleCheck.provider(
            LocalStorageFactory.createLocalStorageFactory(
                builder.activityModule, contextProvider));

    this.gsonProvider =
        DoubleCheck.provider(GsonFactory.createGsonFactory(builder.activityModule));

    this.httpCacheProvider =
        DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.activityModule));

    this.tokenAuthenticatorProvider =
        DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.activityModule, preferenceStorageProvider));

    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.activityModule, httpCacheProvider, tokenAuthenticatorProvider));

    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitProvider.create(
                builder.activityModule, gsonProvider, okHttpClientProvider));

    this.jobServiceProvider =
        DoubleCheck.provider(
            BalanceRequestFactory.createBalanceRequestFactory(
                builder.activityModule, retrofitProvider, preferenceStorageProvider));

    // After the presenter is constructed, this injector fills its jobService field from the same
    // cached BalanceRequest.
    this.presenterMembersInjector = SelectJobPresenter_MembersInjector.create(jobServiceProvider);

    this.viewProvider = SelectJobModule_ProvideViewFactory.create(builder.selectJobModule);

    // Not wrapped in DoubleCheck, so each get builds a new presenter; inject asks for one per
    // activity.
    this.presenterProvider =
        SelectJobPresenter_Factory.create(
            presenterMembersInjector, contextProvider, viewProvider);

    this.activityMembersInjector =
        SelectJobActivity_MembersInjector.create(preferenceStorageProvider, presenterProvider);
  }

  /**
   * Sets the activity's storage, through the base-activity injector, and its presenter; the
   * activity calls this from initView.
   */
  @Override
  public void inject(SelectJobActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * Both modules are mandatory. The setters reject null through Preconditions.checkNotNull, and
   * build rejects a missing module with an IllegalStateException that names its class.
   */
  public static final class SelectJobComponentBuilder {
    private SelectJobModule selectJobModule;

    private NetworkModule activityModule;

    private SelectJobComponentBuilder() {}

    /**
     * NetworkModule is checked first, so when both modules are missing the message names
     * NetworkModule.
     */
    public SelectJobComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (selectJobModule == null) {
        throw new IllegalStateException(SelectJobModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectJobComponent(this);
    }

    public SelectJobComponentBuilder setSelectJobModule(SelectJobModule selectJobModule) {
      this.selectJobModule = Preconditions.checkNotNull(selectJobModule);
      return this;
    }

    public SelectJobComponentBuilder setActivityModule(NetworkModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
