/*
 * Wires the messaging screen's object graph. The builder takes a NetworkModule and a
 * MessagingModule. initialize then chains factories from Context and LocalStorage, through Gson,
 * an HTTP cache and a TokenAuthenticator, into an OkHttpClient, a Retrofit instance and a
 * MessageListRequest. inject gives a MessagingFragment its LocalStorage and a presenter. Every
 * provider except the presenter's is wrapped in DoubleCheck, so within one component those objects
 * are built once on first use and then shared. Nothing is built until build has been given both
 * modules.
 */
package com.brivono.merchant.ui.home.messaging;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.MessageListRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.MessageListRequestFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerMessagingComponent implements MessagingComponent {
  private Provider<Context> contextProvider;

  private Provider<LocalStorage> dataManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<MessageListRequest> apiServiceProvider;

  private MembersInjector<MessagingPresenter> presenterMembersInjector;

  private Provider<MessagingContract.View> viewProvider;

  private Provider<MessagingPresenter> presenterProvider;

  private MembersInjector<MessagingFragment> fragmentMembersInjector;

  /**
   * Private, so a component comes only from Builder.build, which has already checked that both
   * modules are set. The assert runs only when Java assertions are enabled.
   */
  private DaggerMessagingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The assignments follow dependency order: each factory receives providers built on earlier
    // lines. Moving a line above one it depends on would pass it a null provider.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appComponent));
    // This one cached LocalStorage is shared by the token authenticator, the request factory and
    // the fragment injector.
    this.dataManagerProvider =
        dagger.internal.DoubleCheck.provider(
            LocalStorageFactory.createLocalStorageFactory(builder.appComponent, contextProvider));
    this.gsonProvider =
        dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.appComponent));
    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(
            HttpCacheFactory.createHttpCacheFactory(builder.appComponent));
    this.tokenAuthenticatorProvider =
        dagger.internal.DoubleCheck.provider(
            TokenAuthenticatorProvider.create(builder.appComponent, dataManagerProvider));
    // The client is built from the cached HTTP cache and the token authenticator, and Retrofit is
    // then built from this client and Gson.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.appComponent, cacheProvider, tokenAuthenticatorProvider));
    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            RetrofitProvider.create(builder.appComponent, gsonProvider, okHttpClientProvider));
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.provider(
            MessageListRequestFactory.createMessageListRequestFactory(
                builder.appComponent, retrofitProvider, dataManagerProvider));
    // The presenter injector sets apiService only after the presenter has been constructed, so the
    // request is not available inside the presenter's constructor.
    this.presenterMembersInjector = MessagingPresenter_MembersInjector.create(apiServiceProvider);
    this.viewProvider =
        dagger.internal.DoubleCheck.provider(MessagingModule_ProvideViewFactory.create(builder.messagingModule));
    // Not wrapped in DoubleCheck, so each get makes a new MessagingPresenter, though all of them
    // receive the same cached view.
    this.presenterProvider =
        MessagingPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.fragmentMembersInjector =
        MessagingFragment_MembersInjector.create(dataManagerProvider, presenterProvider);
  }

  @Override
  public void inject(MessagingFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once through checkNotNull. build rejects a missing module with an
   * IllegalStateException naming that module's class.
   */
  public static final class Builder {
    private MessagingModule messagingModule;

    /**
     * Holds the NetworkModule despite its name; it is passed to every network-side factory in
     * initialize.
     */
    private NetworkModule appComponent;

    private Builder() {}

    public MessagingComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (messagingModule == null) {
        throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessagingComponent(this);
    }

    public Builder messagingModule(MessagingModule messagingModule) {
      this.messagingModule = Preconditions.checkNotNull(messagingModule);
      return this;
    }

    public Builder networkModule(NetworkModule appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
