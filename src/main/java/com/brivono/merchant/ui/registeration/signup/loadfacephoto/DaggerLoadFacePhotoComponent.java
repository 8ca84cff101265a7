/*
 * Builds the object graph for the face-photo screen and injects it into LoadFacePhotoActivity. The
 * Builder needs both a LoadFacePhotoModule and a NetworkModule before build; initialize then wires
 * the providers in dependency order, from context and storage up through the HTTP cache, token
 * authenticator, OkHttp client and Retrofit, to the upload, image-update and logout requests. The
 * ten providers from context to logout are wrapped in DoubleCheck, so each creates its object
 * lazily once per component and shares it; for instance the one LocalStorage reaches the
 * authenticator, all three requests, the presenter injector and the activity. The view and
 * presenter providers are not wrapped, so any reuse there is up to their factories.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import android.content.Context;

import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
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
import com.brivono.merchant.ui.base.RetrofitProvider;
import com.brivono.merchant.ui.base.TokenAuthenticatorProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerLoadFacePhotoComponent implements LoadFacePhotoInjector {
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<LocalStorage> sessionStoreProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<okhttp3.Cache> cacheProvider;

    private javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    private javax.inject.Provider<Retrofit> retrofitProvider;

    private javax.inject.Provider<FileUploadRequest> fileUploadRequestProvider;

    private javax.inject.Provider<ImageUpdateRequest> imageUpdateRequestProvider;

    private javax.inject.Provider<LogoutRequest> logoutRequestProvider;

    private dagger.MembersInjector<LoadFacePhotoPresenter> presenterMembersInjector;

    private javax.inject.Provider<LoadFacePhotoContract.View> viewProvider;

    private javax.inject.Provider<LoadFacePhotoPresenter> presenterProvider;

    private dagger.MembersInjector<LoadFacePhotoActivity> membersInjector;

    /**
     * Private: instances come only from Builder.build, which has already checked both modules.
     */
    private DaggerLoadFacePhotoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before any later one that takes it as an argument, since the
     * create calls capture the field values at this point; moving a line above its dependency
     * would pass null.
     */
    private void initialize(final Builder builder) {
        this.contextProvider =
                dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.activityModule));
        this.sessionStoreProvider =
                dagger.internal.DoubleCheck.provider(
                        LocalStorageFactory.createLocalStorageFactory(
                                builder.activityModule, contextProvider));
        this.gsonProvider =
                dagger.internal.DoubleCheck.provider(GsonFactory.createGsonFactory(builder.activityModule));
        this.cacheProvider =
                dagger.internal.DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.activityModule));
        // The authenticator gets the shared session store, the same instance the requests and the
        // activity receive.
        this.tokenAuthenticatorProvider =
                dagger.internal.DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.activityModule, sessionStoreProvider));
        // The client combines the shared cache and authenticator, and Retrofit below is built on
        // this client and the shared Gson.
        this.okHttpClientProvider =
                dagger.internal.DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.activityModule, cacheProvider, tokenAuthenticatorProvider));
        this.retrofitProvider =
                dagger.internal.DoubleCheck.provider(
                        RetrofitProvider.create(builder.activityModule, gsonProvider, okHttpClientProvider));
        this.fileUploadRequestProvider =
                dagger.internal.DoubleCheck.provider(
                        FileUploadRequestFactory.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        this.imageUpdateRequestProvider =
                dagger.internal.DoubleCheck.provider(
                        ImageUpdateRequestFactory.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        // logoutRequestProvider supplies a LogoutRequest and is the third argument to the
        // presenter injector.
        this.logoutRequestProvider =
                dagger.internal.DoubleCheck.provider(
                        LogoutServiceProvider.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        // The argument order must match that factory's create signature, since it differs from the
        // order in which the providers are declared here.
        this.presenterMembersInjector =
                LoadFacePhotoPresenterMembersInjector.create(
                        fileUploadRequestProvider,
                        imageUpdateRequestProvider,
                        logoutRequestProvider,
                        sessionStoreProvider);
        // The view comes from the LoadFacePhotoModule given to the builder, not from
        // NetworkModule.
        this.viewProvider = LoadFacePhotoModuleProvideViewFactory.create(builder.module);
        this.presenterProvider = LoadFacePhotoPresenterFactory.create(presenterMembersInjector, viewProvider);
        // The activity injector receives the shared session store and the presenter provider.
        this.membersInjector =
                LoadFacePhotoActivityMembersInjector.create(sessionStoreProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoadFacePhotoActivity instance) {
        membersInjector.injectMembers(instance);
    }

    public static final class Builder {
        private LoadFacePhotoModule module;

        private NetworkModule activityModule;

        private Builder() {
        }

        /**
         * NetworkModule is checked first, so when both modules are missing its message is the one
         * thrown.
         */
        public LoadFacePhotoInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(
                        NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(
                        LoadFacePhotoModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerLoadFacePhotoComponent(this);
        }

        /**
         * A null module is rejected here at once rather than at build.
         */
        public Builder setModule(LoadFacePhotoModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setActivityModule(NetworkModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }
    }
}
