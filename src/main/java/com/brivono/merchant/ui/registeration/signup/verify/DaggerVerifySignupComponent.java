/*
 * Builds the object graph for the sign-up verification screen and injects it into the activity.
 * The Builder takes a NetworkModule and a VerifySignupModule, and build() refuses to go on without
 * both. initialize() chains providers from context and local storage through Gson, the HTTP cache,
 * the token authenticator, the OkHttp client and Retrofit to the two request objects the presenter
 * uses. Each of those is wrapped in DoubleCheck, so it yields one instance for the life of this
 * component. The view and presenter providers are not wrapped, so each presenter lookup makes a
 * new presenter.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.MerchantInfoRequestFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.QueryServiceProvider;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerVerifySignupComponent implements VerifySignupComponent {
  private javax.inject.Provider<Context> contextProvider;

  /**
   * One LocalStorage for the whole component, handed to the token authenticator, both request
   * objects, the presenter and the activity, so they all read and write the same stored session.
   */
  private javax.inject.Provider<LocalStorage> sessionProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<okhttp3.Cache> cacheProvider;

  private javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<MerchantInfoRequest> accountApiProvider;

  private javax.inject.Provider<QueryRequest> otpApiProvider;

  private dagger.MembersInjector<VerifySignupPresenter> presenterMembersInjector;

  private javax.inject.Provider<VerifySignupContract.VerifyView> viewProvider;

  /**
   * Unscoped, so each get() constructs and injects a fresh presenter; the activity injector asks
   * for one only once per inject().
   */
  private javax.inject.Provider<VerifySignupPresenter> presenterProvider;

  private dagger.MembersInjector<VerifySignupActivity> activityMembersInjector;

  /**
   * Only Builder.build() reaches this, after both modules have been checked, so initialize() reads
   * them without null checks.
   */
  private DaggerVerifySignupComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is built after the providers it takes. For example,
   * okHttpClientProvider needs cacheProvider and tokenAuthenticatorProvider, and retrofitProvider needs
   * okHttpClientProvider.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.activityModule));
    this.sessionProvider = dagger.internal.DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.activityModule, contextProvider));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.activityModule));
    this.cacheProvider = dagger.internal.DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.activityModule));
    // The authenticator is given the session provider rather than a session, so it reaches the
    // same single LocalStorage as everything else.
    this.tokenAuthenticatorProvider = dagger.internal.DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.activityModule, sessionProvider));
    this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.activityModule, cacheProvider, tokenAuthenticatorProvider));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitProvider.create(builder.activityModule, gsonProvider, okHttpClientProvider));
    this.accountApiProvider = dagger.internal.DoubleCheck.provider(MerchantInfoRequestFactory.create(builder.activityModule, retrofitProvider, sessionProvider));
    this.otpApiProvider = dagger.internal.DoubleCheck.provider(QueryServiceProvider.create(builder.activityModule, retrofitProvider, sessionProvider));
    // The members injector receives providers and calls get() only when a presenter is actually
    // injected.
    this.presenterMembersInjector = VerifySignupPresenter_MembersInjector.create(sessionProvider, accountApiProvider, otpApiProvider);
    this.viewProvider = VerifySignupModule_ProvideViewFactory.create(builder.verifySignupModule);
    this.presenterProvider = VerifySignupModule_ProvidePresenterFactory.create(presenterMembersInjector, viewProvider);
    // The activity injector is the last link: it pulls the shared session and one presenter at
    // inject() time.
    this.activityMembersInjector = VerifySignupActivity_MembersInjector.create(sessionProvider, presenterProvider);
  }

  @Override
  public void inject(VerifySignupActivity activity) {
    // DoubleCheck providers create their instance on first get(), so the chain above is first
    // built during this call.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifySignupModule verifySignupModule;

    private NetworkModule activityModule;

    private Builder() {
    }

    /**
     * networkModule is checked first, so with neither module set the exception names
     * NetworkModule; each message is the module's canonical class name followed by " must be set".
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
      // checkNotNull throws at once on null, so a bad argument fails here rather than later in
      // build().
      this.verifySignupModule = dagger.internal.Preconditions.checkNotNull(verifySignupModule);
      return this;
    }


    public Builder networkModule(NetworkModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
