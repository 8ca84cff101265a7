package com.brivono.merchant.ui.registeration.signup.verify;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.LocalDataSourceProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.MerchantInfoRequestFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.OkHttpClientFactory;
import com.brivono.merchant.ui.base.QueryRequestFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;

import okhttp3.x;

import retrofit2.m;

/**
 * Wires the verify screen. The NetworkModule chain supplies context, storage, Gson, HTTP and
 * Retrofit objects to the two APIs, and VerifySignupModule supplies the view for the presenter.
 */
public final class DaggerVerifySignupComponent implements VerifySignupComponent {
  private javax.a.a_2<Context> contextProvider;

  private javax.a.a_2<LocalStorage> sessionProvider;

  private javax.a.a_2<com.google.gson.f> gsonProvider;

  private javax.a.a_2<okhttp3.c_2> callFactoryProvider;

  /**
   * This provider supplies a TokenAuthenticator, built from sessionProvider.
   */
  private javax.a.a_2<TokenAuthenticator> apiProvider;

  private javax.a.a_2<x> okHttpClientProvider;

  private javax.a.a_2<m> retrofitProvider;

  private javax.a.a_2<MerchantInfoRequest> accountApiProvider;

  private javax.a.a_2<QueryRequest> otpApiProvider;

  private a.a_2<VerifySignupPresenter> presenterMembersInjector;

  private javax.a.a_2<VerifySignupContract.VerifyView> viewProvider;

  private javax.a.a_2<VerifySignupPresenter> presenterProvider;

  private a.a_2<VerifySignupActivity> activityMembersInjector;

  private DaggerVerifySignupComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is built after the providers it takes. For example,
   * okHttpClientProvider needs callFactoryProvider and apiProvider, and retrofitProvider needs
   * okHttpClientProvider.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = a.a.a_2.a(ContextFactory.createContextFactory(builder.activityModule));
    this.sessionProvider = a.a.a_2.a(LocalStorageFactory.createLocalStorageFactory(builder.activityModule, contextProvider));
    this.gsonProvider = a.a.a_2.a(GsonFactory.createGsonFactory(builder.activityModule));
    this.callFactoryProvider = a.a.a_2.a(OkHttpClientFactory.createOkHttpClientFactory(builder.activityModule));
    this.apiProvider = a.a.a_2.a(LocalDataSourceProvider.create(builder.activityModule, sessionProvider));
    this.okHttpClientProvider = a.a.a_2.a(ApiClientFactory.createApiClientFactory(builder.activityModule, callFactoryProvider, apiProvider));
    this.retrofitProvider = a.a.a_2.a(RetrofitProvider.create(builder.activityModule, gsonProvider, okHttpClientProvider));
    this.accountApiProvider = a.a.a_2.a(MerchantInfoRequestFactory.create(builder.activityModule, retrofitProvider, sessionProvider));
    this.otpApiProvider = a.a.a_2.a(QueryRequestFactory.create(builder.activityModule, retrofitProvider, sessionProvider));
    // The presenter gets session and both APIs through its members injector. The activity then
    // gets session and the presenter.
    this.presenterMembersInjector = VerifySignupPresenter_MembersInjector.create(sessionProvider, accountApiProvider, otpApiProvider);
    this.viewProvider = VerifySignupModule_ProvideViewFactory.create(builder.verifySignupModule);
    this.presenterProvider = VerifySignupModule_ProvidePresenterFactory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector = VerifySignupActivity_MembersInjector.create(sessionProvider, presenterProvider);
  }

  @Override
  public void inject(VerifySignupActivity activity) {
    activityMembersInjector.a(activity);
  }

  public static final class Builder {
    private VerifySignupModule verifySignupModule;

    private NetworkModule activityModule;

    private Builder() {
    }

    /**
     * Both modules are required, and a missing one fails with IllegalStateException naming its
     * class.
     */
    public VerifySignupComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (verifySignupModule == null) {
        throw new IllegalStateException(VerifySignupModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifySignupComponent(this);
    }

    public Builder verifySignupModule(VerifySignupModule verifySignupModule) {
      this.verifySignupModule = a.a.d_2.a(verifySignupModule);
      return this;
    }


    public Builder networkModule(NetworkModule activityModule) {
      this.activityModule = a.a.d_2.a(activityModule);
      return this;
    }
  }
}
