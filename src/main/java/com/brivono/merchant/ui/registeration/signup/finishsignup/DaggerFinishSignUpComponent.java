/*
 * Wires the objects for the finish-sign-up screen. The Builder collects a NetworkModule and a
 * FinishSignUpModule, and build stops unless both are set. initialize then chains providers from
 * context and local storage through Gson, the HTTP cache, the token authenticator, the OkHttp
 * client and Retrofit to the SubmitRequest. From there it builds the presenter and finally the
 * activity injector. inject hands an activity to that last injector, which fills its storage and
 * presenter fields.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.SubmitRequestServiceProvider;
import com.brivono.merchant.ui.base.RetrofitProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerFinishSignUpComponent implements FinishSignUpComponent {
  private Provider<LocalStorage> dataManagerProvider;

  private Provider<FinishSignUpContract.View> viewProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get builds a fresh presenter; the
   * activity injector asks for one on each inject call.
   */
  private Provider<FinishSignUpPresenter> presenterProvider;

  private MembersInjector<FinishSignUpActivity> finishSignUpActivityMembersInjector;

  private Provider<Context> contextProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<okhttp3.Cache> cacheProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SubmitRequest> remoteDataSourceProvider;

  private MembersInjector<FinishSignUpPresenter> finishSignUpPresenterMembersInjector;

  private DaggerFinishSignUpComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider it is passed, because the factories capture
   * those references when they are built. Reordering these statements would hand a still-null
   * provider to a later factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first value it produces. Every consumer in this component
    // therefore shares one Context, one LocalStorage and so on, instead of getting a new object on
    // each get.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.activityModule));

    this.dataManagerProvider =
        DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.activityModule, contextProvider));

    this.gsonProvider =
        DoubleCheck.provider(
            GsonFactory.createGsonFactory(builder.activityModule));

    this.cacheProvider =
        DoubleCheck.provider(
            HttpCacheFactory.createHttpCacheFactory(builder.activityModule));

    // The TokenAuthenticator is built from local storage and is fed, with the cache, into
    // the HTTP client below.
    this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.activityModule, dataManagerProvider));


    this.okHttpClientProvider =
        DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.activityModule, cacheProvider, tokenAuthenticatorProvider));

    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitProvider.create(builder.activityModule, gsonProvider, okHttpClientProvider));

    // The SubmitRequest depends on both Retrofit and local storage. The same storage instance is
    // also given to the presenter and the activity below.
    this.remoteDataSourceProvider =
        DoubleCheck.provider(
            SubmitRequestServiceProvider.create(builder.activityModule, retrofitProvider, dataManagerProvider));


    this.finishSignUpPresenterMembersInjector =
        FinishSignUpPresenter_MembersInjector.create(remoteDataSourceProvider, dataManagerProvider);

    // The view comes from the FinishSignUpModule; FinishSignUpActivity builds that module with
    // itself as the view.
    this.viewProvider = FinishSignUpModule_ProvideViewFactory.create(builder.finishSignUpModule);

    this.presenterProvider =
        FinishSignUpPresenter_Factory.create(finishSignUpPresenterMembersInjector, contextProvider, viewProvider);

    this.finishSignUpActivityMembersInjector =
        FinishSignUpActivity_MembersInjector.create(dataManagerProvider, presenterProvider);

  }

  @Override
  public void inject(FinishSignUpActivity finishSignUpActivity) {
    // Filling the activity also builds its presenter, and building the presenter triggers the
    // presenter's own field injection.
    finishSignUpActivityMembersInjector.injectMembers(finishSignUpActivity);
  }

  public static final class Builder {
    private NetworkModule activityModule;

    private FinishSignUpModule finishSignUpModule;

    private Builder() {
    }

    /**
     * Both modules are mandatory: a missing one throws IllegalStateException naming its class, and
     * the setters already reject null through checkNotNull.
     */
    public FinishSignUpComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (finishSignUpModule == null) {
        throw new IllegalStateException(FinishSignUpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFinishSignUpComponent(this);
    }

    public Builder setFinishSignUpModule(FinishSignUpModule finishSignUpModule) {
      this.finishSignUpModule = Preconditions.checkNotNull(finishSignUpModule);
      return this;
    }

    public Builder setActivityModule(NetworkModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

  }
}
