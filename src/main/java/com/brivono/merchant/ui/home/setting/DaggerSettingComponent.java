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
import com.brivono.merchant.ui.base.ImageUpdateRequestFactory;
import com.brivono.merchant.ui.base.LocalDataSourceProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.LogoutRequestFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.OkHttpClientFactory;
import com.brivono.merchant.ui.base.RefreshRequestFactory;
import com.brivono.merchant.ui.base.RemovalRequestFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;

import okhttp3.x;

import retrofit2.m;

/**
 * Builds the provider graph for the settings screen. Two modules are supplied through Builder, and
 * one instance serves one inject() call.
 */
public final class DaggerSettingComponent implements SettingComponent {
  private javax.a.a_2<Context> context;

  private javax.a.a_2<LocalStorage> dataManager;

  private javax.a.a_2<com.google.gson.f> gson;

  private javax.a.a_2<okhttp3.c_2> okHttpClient;

  private javax.a.a_2<TokenAuthenticator> interceptor;

  private javax.a.a_2<x> okHttp;

  private javax.a.a_2<m> retrofit;

  private javax.a.a_2<FileUploadRequest> apiService;

  private javax.a.a_2<ImageUpdateRequest> userRepository;

  private javax.a.a_2<RemovalRequest> tokenRepository;

  private javax.a.a_2<com.brivono.merchant.data.network.request.LogoutRequest> sessionRepository;

  private javax.a.a_2<RefreshRequest> settingsRepository;

  private a.a_2<SettingPresenter> settingPresenterProvider;

  private javax.a.a_2<SettingContract.SettingView> activityProvider;

  private javax.a.a_2<SettingPresenter> presenterProvider;

  private a.a_2<SettingFragment> fragmentInjector;

  private DaggerSettingComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder create() {
    return new Builder();
  }

  /**
   * The order matters: each provider is created from ones assigned above it. Moving a line earlier
   * would pass a null field.
   */
  private void initialize(final Builder builder) {
    this.context =
        a.a.a_2.a(ContextFactory.createContextFactory(builder.activityModule));
    // dataManager depends on context. The same provider then feeds the interceptor, all five
    // request types and the fragment.
    this.dataManager =
        a.a.a_2.a(
            LocalStorageFactory.createLocalStorageFactory(builder.activityModule, context));
    this.gson =
        a.a.a_2.a(GsonFactory.createGsonFactory(builder.activityModule));
    this.okHttpClient =
        a.a.a_2.a(OkHttpClientFactory.createOkHttpClientFactory(builder.activityModule));
    this.interceptor =
        a.a.a_2.a(LocalDataSourceProvider.create(builder.activityModule, dataManager));
    // The client provider combines okHttpClient with the interceptor built from dataManager.
    this.okHttp =
        a.a.a_2.a(
            ApiClientFactory.createApiClientFactory(
                builder.activityModule, okHttpClient, interceptor));
    // Every request provider below is built from this retrofit provider and dataManager.
    this.retrofit =
        a.a.a_2.a(RetrofitProvider.create(builder.activityModule, gson, okHttp));
    this.apiService =
        a.a.a_2.a(FileUploadRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.userRepository =
        a.a.a_2.a(
            ImageUpdateRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.tokenRepository =
        a.a.a_2.a(
            RemovalRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.sessionRepository =
        a.a.a_2.a(
            LogoutRequestFactory.create(builder.activityModule, retrofit, dataManager));
    this.settingsRepository =
        a.a.a_2.a(
            RefreshRequestFactory.create(builder.activityModule, retrofit, dataManager));
    // The presenter's member injector receives the five request providers and dataManager, in this
    // argument order.
    this.settingPresenterProvider =
        SettingPresenter_MembersInjector.create(
            apiService, userRepository, tokenRepository, sessionRepository, settingsRepository, dataManager);
    this.activityProvider =
        SettingViewModule_ProvideViewFactory.create(builder.settingModule);
    // The presenter is created from its member injector plus the view from settingModule.
    this.presenterProvider =
        SettingPresenter_Factory.create(settingPresenterProvider, activityProvider);
    this.fragmentInjector =
        SettingFragment_MembersInjector.create(dataManager, presenterProvider);
  }

  /**
   * Fills the fragment's dataManager and presenter fields.
   */
  @Override
  public void inject(SettingFragment target) {
    fragmentInjector.a(target);
  }

  public static final class Builder {
    private SettingViewModule settingModule;

    private NetworkModule activityModule;

    private Builder() {}

    /**
     * Both modules are required. The check happens here, not when each setter is called.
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
      this.settingModule = a.a.d_2.a(settingModule);
      return this;
    }

    public Builder activityModule(NetworkModule activityModule) {
      this.activityModule = a.a.d_2.a(activityModule);
      return this;
    }
  }
}
