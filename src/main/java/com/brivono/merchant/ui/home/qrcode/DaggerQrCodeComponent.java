/*
 * Builds the object graph for the QR code screen and injects it into a QrCodeFragment. initialize
 * wires the providers in dependency order, from the Android context and local storage through the
 * HTTP cache, token authenticator, OkHttp client and Retrofit to the save-profile request. The
 * presenter gets that request and storage, and then the fragment gets the presenter. The Builder
 * must be given both a NetworkModule and a QrCodeViewModule before build succeeds; after that,
 * inject is the only entry point.
 */
package com.brivono.merchant.ui.home.qrcode;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.SaveProfileRequestFactory;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.Cache;

import retrofit2.Retrofit;

public final class DaggerQrCodeComponent implements QrCodeComponent {
  private MembersInjector<QrCodeFragment> fragmentMembersInjector;

  private MembersInjector<QrCodePresenter> presenterMembersInjector;

  private Provider<QrCodeContract.View> viewProvider;

  /**
   * Unlike the network providers, this one is not wrapped in DoubleCheck, so each get() creates
   * and injects a new presenter; inject asks for one per call.
   */
  private Provider<QrCodePresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LocalStorage> repositoryProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Cache> cacheProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SaveProfileRequest> apiProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * modules are set.
   */
  private DaggerQrCodeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // DoubleCheck makes each wrapped provider create its object once per component and then reuse
    // it, so the single LocalStorage built here reaches the authenticator, the save-profile
    // request, the presenter and the fragment alike.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.baseComponent));
    this.repositoryProvider = DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.baseComponent, contextProvider));
    this.gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.baseComponent));
    this.cacheProvider = DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.baseComponent));
    this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.baseComponent, repositoryProvider));
    // Order matters: each factory takes providers assigned on earlier lines, so the cache and
    // authenticator must exist before the OkHttp client, and Gson and the client must exist before
    // Retrofit.
    this.okHttpClientProvider = DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.baseComponent, cacheProvider, tokenAuthenticatorProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(builder.baseComponent, gsonProvider, okHttpClientProvider));
    this.apiProvider = DoubleCheck.provider(SaveProfileRequestFactory.createSaveProfileRequestFactory(builder.baseComponent, retrofitProvider, repositoryProvider));
    this.presenterMembersInjector = QrCodePresenter_MembersInjector.create(repositoryProvider, apiProvider);
    this.viewProvider = QrCodeModule_ProvideViewFactory.create(builder.viewModule);
    // The presenter factory takes the members injector rather than a finished presenter, so every
    // presenter it builds gets its storage and request fields filled right after construction.
    this.presenterProvider = QrCodeModule_ProvidePresenterFactory.create(presenterMembersInjector, viewProvider);
    this.fragmentMembersInjector = QrCodeFragment_MembersInjector.create(repositoryProvider, presenterProvider);
  }

  @Override
  public void inject(QrCodeFragment fragment) {  
    // Fills the fragment's data manager and presenter; the injector throws NullPointerException
    // for a null fragment.
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NetworkModule baseComponent;
    private QrCodeViewModule viewModule;
  
    private Builder() {  
    }
  
    /**
     * The network module is checked first, and the IllegalStateException names whichever module
     * class is missing.
     */
    public QrCodeComponent build() {  
      if (baseComponent == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(QrCodeViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerQrCodeComponent(this);
    }
  
    /**
     * Both setters reject null at once through checkNotNull and return the builder, so they can be
     * chained in either order.
     */
    public Builder viewModule(QrCodeViewModule viewModule) {  
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }
  
    public Builder baseComponent(NetworkModule baseComponent) {  
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
