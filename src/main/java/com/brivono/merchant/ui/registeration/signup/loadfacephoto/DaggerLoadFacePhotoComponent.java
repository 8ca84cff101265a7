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
import com.brivono.merchant.ui.base.ImageUpdateRequestFactory;
import com.brivono.merchant.ui.base.LocalDataSourceProvider;
import com.brivono.merchant.ui.base.LocalStorageFactory;
import com.brivono.merchant.ui.base.LogoutRequestFactory;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.base.OkHttpClientFactory;
import com.brivono.merchant.ui.base.RetrofitProvider;

import okhttp3.x;

import retrofit2.m;

/**
 * Component for the face-photo screen. It builds the storage and network providers from
 * NetworkModule and injects the activity. All fields are assigned once, in initialize.
 */
public final class DaggerLoadFacePhotoComponent implements LoadFacePhotoInjector {
    private javax.a.a_2<Context> contextProvider;

    private javax.a.a_2<LocalStorage> sessionStoreProvider;

    private javax.a.a_2<com.google.gson.f> gsonProvider;

    private javax.a.a_2<okhttp3.c_2> cacheProvider;

    private javax.a.a_2<TokenAuthenticator> dataServiceProvider;

    private javax.a.a_2<x> okHttpClientProvider;

    private javax.a.a_2<m> retrofitProvider;

    private javax.a.a_2<FileUploadRequest> documentUploaderProvider;

    private javax.a.a_2<ImageUpdateRequest> documentRepositoryProvider;

    private javax.a.a_2<LogoutRequest> documentDataSourceProvider;

    private a.a_2<LoadFacePhotoPresenter> presenterFactory;

    private javax.a.a_2<LoadFacePhotoContract.View2> viewProvider;

    private javax.a.a_2<LoadFacePhotoPresenter> presenterProvider;

    private a.a_2<LoadFacePhotoActivity> membersInjector;

    private DaggerLoadFacePhotoComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is created before the providers it is passed to. Context
     * comes before storage, storage before the auth provider, gson and the client before retrofit,
     * and retrofit with storage before the requests.
     */
    private void initialize(final Builder builder) {
        this.contextProvider =
                a.a.a_2.a(ContextFactory.createContextFactory(builder.activityModule));
        this.sessionStoreProvider =
                a.a.a_2.a(
                        LocalStorageFactory.createLocalStorageFactory(
                                builder.activityModule, contextProvider));
        this.gsonProvider =
                a.a.a_2.a(GsonFactory.createGsonFactory(builder.activityModule));
        this.cacheProvider =
                a.a.a_2.a(OkHttpClientFactory.createOkHttpClientFactory(builder.activityModule));
        this.dataServiceProvider =
                a.a.a_2.a(LocalDataSourceProvider.create(builder.activityModule, sessionStoreProvider));
        this.okHttpClientProvider =
                a.a.a_2.a(ApiClientFactory.createApiClientFactory(builder.activityModule, cacheProvider, dataServiceProvider));
        this.retrofitProvider =
                a.a.a_2.a(
                        RetrofitProvider.create(builder.activityModule, gsonProvider, okHttpClientProvider));
        this.documentUploaderProvider =
                a.a.a_2.a(
                        FileUploadRequestFactory.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        this.documentRepositoryProvider =
                a.a.a_2.a(
                        ImageUpdateRequestFactory.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        // documentDataSourceProvider supplies a LogoutRequest and is the third argument to the
        // presenter injector.
        this.documentDataSourceProvider =
                a.a.a_2.a(
                        LogoutRequestFactory.create(
                                builder.activityModule, retrofitProvider, sessionStoreProvider));
        // The presenter is constructed with the module's view, and its fields are filled
        // afterwards by this injector.
        this.presenterFactory =
                LoadFacePhotoPresenterMembersInjector.create(
                        documentUploaderProvider,
                        documentRepositoryProvider,
                        documentDataSourceProvider,
                        sessionStoreProvider);
        this.viewProvider = LoadFacePhotoModuleProvideViewFactory.create(builder.module);
        this.presenterProvider = LoadFacePhotoPresenterFactory.create(presenterFactory, viewProvider);
        // The activity injector receives the same storage provider that the requests use.
        this.membersInjector =
                LoadFacePhotoActivityMembersInjector.create(sessionStoreProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoadFacePhotoActivity instance) {
        membersInjector.a(instance);
    }

    public static final class Builder {
        private LoadFacePhotoModule module;

        private NetworkModule activityModule;

        private Builder() {
        }

        /**
         * Both modules are mandatory. A missing one fails here with the module's class name, not
         * later during injection.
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
         * Calling a setter again replaces the earlier module. Each setter returns the builder for
         * chaining.
         */
        public Builder setModule(LoadFacePhotoModule module) {
            this.module = a.a.d_2.a(module);
            return this;
        }

        public Builder setActivityModule(NetworkModule activityModule) {
            this.activityModule = a.a.d_2.a(activityModule);
            return this;
        }
    }
}
