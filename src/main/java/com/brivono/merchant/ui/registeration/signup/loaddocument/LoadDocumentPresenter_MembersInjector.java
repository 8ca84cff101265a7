package com.brivono.merchant.ui.registeration.signup.loaddocument;

import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Fills the presenter's four fields from providers. Because the fields are package-private, this
 * class in the same package can assign them directly.
 */
public final class LoadDocumentPresenter_MembersInjector implements a.a_2<LoadDocumentPresenter> {
    private final javax.a.a_2<LocalStorage> sessionStoreProvider;

    private final javax.a.a_2<FileUploadRequest> documentUploaderProvider;

    private final javax.a.a_2<ImageUpdateRequest> documentRepositoryProvider;

    private final javax.a.a_2<FetchByIdRequest> documentLoaderProvider;

    public LoadDocumentPresenter_MembersInjector(
            javax.a.a_2<LocalStorage> sessionStoreProvider,
            javax.a.a_2<FileUploadRequest> documentUploaderProvider,
            javax.a.a_2<ImageUpdateRequest> documentRepositoryProvider,
            javax.a.a_2<FetchByIdRequest> documentLoaderProvider) {
        // These asserts are skipped when assertions are disabled, so a null provider then fails
        // only at injection.
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert documentUploaderProvider != null;
        this.documentUploaderProvider = documentUploaderProvider;
        assert documentRepositoryProvider != null;
        this.documentRepositoryProvider = documentRepositoryProvider;
        assert documentLoaderProvider != null;
        this.documentLoaderProvider = documentLoaderProvider;
    }

    public static a.a_2<LoadDocumentPresenter> create(
            javax.a.a_2<LocalStorage> sessionStoreProvider,
            javax.a.a_2<FileUploadRequest> documentUploaderProvider,
            javax.a.a_2<ImageUpdateRequest> documentRepositoryProvider,
            javax.a.a_2<FetchByIdRequest> documentLoaderProvider) {
        return new LoadDocumentPresenter_MembersInjector(
                sessionStoreProvider,
                documentUploaderProvider,
                documentRepositoryProvider,
                documentLoaderProvider);
    }

    @Override
    public void a(LoadDocumentPresenter instance) {
        // A null instance is rejected explicitly, whatever the assertion setting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. Whether it returns the same object each time
        // is up to the provider.
        instance.sessionStore = sessionStoreProvider.b();
        instance.documentUploader = documentUploaderProvider.b();
        instance.documentRepository = documentRepositoryProvider.b();
        instance.documentLoader = documentLoaderProvider.b();
    }
}
