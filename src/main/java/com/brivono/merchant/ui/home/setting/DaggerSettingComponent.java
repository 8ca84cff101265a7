/*
 * Wires the settings screen's object graph from a NetworkModule and a SettingViewModule. Builder
 * collects both modules, and build refuses to go on without either. initialize then chains
 * providers from context and local storage through Gson, HTTP cache, token authenticator, OkHttp
 * client and Retrofit to the five request objects. Those requests and local storage feed the
 * presenter's members injector, and the view module feeds the presenter factory. inject then fills
 * a SettingFragment with local storage and a presenter.
 */
package com.brivono.merchant.ui.home.setting;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.network.request.RemovalRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.FileUploadRequestFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.ImageUpdateRequestFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.LogoutServiceProvider;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RefreshServiceProvider;
import com.brivono.merchant.ui.base.RemovalRequestFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerSettingComponent implements SettingComponent {
  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<LocalStorage> dataManager;

  private javax.inject.Provider<com.google.gson.Gson> gson;

  private javax.inject.Provider<okhttp3.Cache> cache;

  private javax.inject.Provider<TokenAuthenticator> interceptor;

  private javax.inject.Provider<OkHttpClient> okHttpClient;

  private javax.inject.Provider<Retrofit> retrofit;

  private javax.inject.Provider<FileUploadRequest> uploadRequest;

  private javax.inject.Provider<ImageUpdateRequest> avatarUpdateRequest;

  private javax.inject.Provider<RemovalRequest> saveTitleRequest;

  private javax.inject.Provider<com.brivono.merchant.data.network.request.LogoutRequest> deleteAvatarRequest;

  private javax.inject.Provider<RefreshRequest> signOutRequest;

  private dagger.MembersInjector<SettingPresenter> presenterMembersInjector;

  private javax.inject.Provider<SettingContract.SettingView> viewProvider;

  private javax.inject.Provider<SettingPresenter> presenterProvider;

  private dagger.MembersInjector<SettingFragment> fragmentInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both modules.
   */
  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder create() {
    return new Builder();
  }

  /**
   * Order matters because each provider is passed by reference as soon as it is built. Every line
   * must come after the fields it reads, or its factory would receive a still-null field.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider caches the first value it returns. Context, storage, Gson, cache,
    // authenticator, client, Retrofit and each request are therefore made at most once per
    // component.
    this.context =
        dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.activityModule));
    // Local storage depends on context and is shared by the authenticator, all five requests, the
    // presenter injector and the fragment injector.
    this.dataManager =
        dagger.internal.DoubleCheck.provider(
            LocalStorageFactory.createLocalStorageFactory(builder.activityModule, context));
    this.gson =
        dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.activityModule));
    this.cache =
        dagger.internal.DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.activityModule));
    this.interceptor =
        dagger.internal.DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.activityModule, dataManager));
    // The client provider combines cache with the interceptor built from dataManager.
    this.okHttpClient =
        dagger.internal.DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.activityModule, cache, interceptor));
    // Retrofit pairs the Gson instance with the shared client, and every request factory below
    // takes this one Retrofit.
    this.retrofit =
        dagger.internal.DoubleCheck.provider(RetrofitProvider.create(builder.activityModule, gson, okHttpClient));
    this.uploadRequest =
        dagger.internal.DoubleCheck.provider(FileUploadRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.avatarUpdateRequest =
        dagger.internal.DoubleCheck.provider(
            ImageUpdateRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.saveTitleRequest =
        dagger.internal.DoubleCheck.provider(
            RemovalRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.deleteAvatarRequest =
        dagger.internal.DoubleCheck.provider(
            LogoutServiceProvider.create(builder.activityModule, retrofit, dataManager));
    this.signOutRequest =
        dagger.internal.DoubleCheck.provider(
            RefreshServiceProvider.create(builder.activityModule, retrofit, dataManager));
    // The presenter's fields come from the five requests plus local storage, in the order
    // SettingPresenter_MembersInjector.create takes them.
    this.presenterMembersInjector =
        SettingPresenter_MembersInjector.create(
            uploadRequest, avatarUpdateRequest, saveTitleRequest, deleteAvatarRequest, signOutRequest, dataManager);
    // The view comes from the SettingViewModule given to the builder; SettingFragment passes
    // itself into that module.
    this.viewProvider =
        SettingViewModule_ProvideViewFactory.create(builder.settingModule);
    // Unlike the providers above, the presenter provider is not wrapped in DoubleCheck. It pairs
    // the members injector with the view provider.
    this.presenterProvider =
        SettingPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.fragmentInjector =
        SettingFragment_MembersInjector.create(dataManager, presenterProvider);
  }

  @Override
  public void inject(SettingFragment target) {
    fragmentInjector.injectMembers(target);
  }

  /**
   * Both modules are required. The setters return the builder for chaining and reject null at
   * once.
   */
  public static final class Builder {
    private SettingViewModule settingModule;

    private NetworkModule activityModule;

    private Builder() {}

    /**
     * Because of the check order, a builder missing both modules reports NetworkModule first.
     */
    public SettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        throw new IllegalStateException(SettingViewModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingViewModule settingModule) {
      this.settingModule = dagger.internal.Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder activityModule(NetworkModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
