/*
 * Builds the Dagger object graph for the document upload screen and injects a LoadDocumentActivity
 * with it. The Builder takes a NetworkModule and a LoadDocumentModule, and both are required.
 * build() passes them to the private constructor, whose initialize() chains the providers in
 * dependency order: context, local storage, Gson, cache, token authenticator, HTTP client and
 * Retrofit, then the three request objects, the presenter and finally the activity injector.
 * injectMembers only delegates to that last injector, and the private constructor guarantees
 * initialize has already run.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.ApiClientFactory;
import com.brivono.merchant.ui.base.ContextFactory;
import com.brivono.merchant.ui.base.FetchByIdRequestFactory;
import com.brivono.merchant.ui.base.FileUploadRequestFactory;
import com.brivono.merchant.ui.base.GsonFactory;
import com.brivono.merchant.ui.base.HttpCacheFactory;
import com.brivono.merchant.ui.base.ImageUpdateRequestFactory;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLoadDocumentInjector implements LoadDocumentInjector {
  private Provider<ImageUpdateRequest> imageUpdateRequestProvider;

  private Provider<FetchByIdRequest> fetchByIdRequestProvider;

  /**
   * Fills the presenter's injected members from storage and the three request providers. It is
   * used through presenterProvider and is not called directly here.
   */
  private MembersInjector<LoadDocumentPresenter> presenterMembersInjector;

  private Provider<LoadDocumentContract.View> viewProvider;

  private Provider<LoadDocumentPresenter> presenterProvider;

  private MembersInjector<LoadDocumentActivity> membersInjector;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<FileUploadRequest> fileUploadRequestProvider;

  private Provider<Context> contextProvider;

  private Provider<LocalStorage> dataManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<okhttp3.Cache> cacheProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * The assert runs only when assertions are enabled; Builder.build() has already checked both
   * modules by this point.
   */
  private DaggerLoadDocumentInjector(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later factory receives it, because the field is read at
   * the moment of the create call; moving a line above its inputs would pass null.
   * DoubleCheck.provider caches the first get() result, so each wrapped object is created once per
   * injector and shared. For example, the same LocalStorage reaches the token authenticator, the
   * three request objects, the presenter and the activity.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.baseModule));

    this.dataManagerProvider =
        dagger.internal.DoubleCheck.provider(
            LocalStorageFactory.createLocalStorageFactory(builder.baseModule, contextProvider));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.baseModule));

    this.cacheProvider =
        dagger.internal.DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.baseModule));

    this.tokenAuthenticatorProvider =
        dagger.internal.DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.baseModule, dataManagerProvider));

    // The client is built from the cache and the token authenticator; Retrofit below is built from
    // Gson and this client.
    this.okHttpClientProvider =
        dagger.internal.DoubleCheck.provider(
            ApiClientFactory.createApiClientFactory(
                builder.baseModule, cacheProvider, tokenAuthenticatorProvider));

    this.retrofitProvider =
        dagger.internal.DoubleCheck.provider(
            RetrofitProvider.create(builder.baseModule, gsonProvider, okHttpClientProvider));

    this.fileUploadRequestProvider =
        dagger.internal.DoubleCheck.provider(
            FileUploadRequestFactory.create(
                builder.baseModule, retrofitProvider, dataManagerProvider));

    this.imageUpdateRequestProvider =
        dagger.internal.DoubleCheck.provider(
            ImageUpdateRequestFactory.create(
                builder.baseModule, retrofitProvider, dataManagerProvider));

    this.fetchByIdRequestProvider =
        dagger.internal.DoubleCheck.provider(
            FetchByIdRequestFactory.createFetchByIdRequestFactory(
                builder.baseModule, retrofitProvider, dataManagerProvider));

    this.presenterMembersInjector =
        LoadDocumentPresenter_MembersInjector.create(
            dataManagerProvider,
            fileUploadRequestProvider,
            imageUpdateRequestProvider,
            fetchByIdRequestProvider);

    // The view comes from the LoadDocumentModule passed to the builder.
    this.viewProvider =
        LoadDocumentModule_ProvideViewFactory.create(builder.loadDocumentModule);

    // Unlike the providers above, this one is not wrapped in DoubleCheck.provider.
    this.presenterProvider =
        LoadDocumentPresenter_Factory.create(presenterMembersInjector, viewProvider);

    // The activity injector gets the uncached presenter provider, and it calls get() once per
    // injectMembers call.
    this.membersInjector =
        LoadDocumentActivity_MembersInjector.create(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadDocumentActivity activity) {
    // Delegates to the injector built in initialize, which sets the data manager first and then
    // the presenter.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LoadDocumentModule loadDocumentModule;

    private NetworkModule baseModule;

    private Builder() {}

    /**
     * Both modules must be set. A missing one throws IllegalStateException naming the module
     * class, and the setters below reject null at once through checkNotNull.
     */
    public LoadDocumentInjector build() {
      if (baseModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      if (loadDocumentModule == null) {
        throw new IllegalStateException(
            LoadDocumentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoadDocumentInjector(this);
    }

    public Builder loadDocumentModule(LoadDocumentModule loadDocumentModule) {
      this.loadDocumentModule = dagger.internal.Preconditions.checkNotNull(loadDocumentModule);
      return this;
    }

    public Builder baseModule(NetworkModule baseModule) {
      this.baseModule = dagger.internal.Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
