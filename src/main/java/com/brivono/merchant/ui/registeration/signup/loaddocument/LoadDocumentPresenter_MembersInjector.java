/*
 * Fills the four collaborator fields of a LoadDocumentPresenter from providers, since its
 * constructor takes only the view. Each injectMembers call asks every provider again, so whether
 * two presenters share an object depends on how those providers are scoped. The direct field
 * writes work because the presenter's fields have package access and this class is in the same
 * package.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class LoadDocumentPresenter_MembersInjector implements dagger.MembersInjector<LoadDocumentPresenter> {
    /**
     * One provider per injected presenter field, matched by name: sessionStore, documentUploader,
     * documentRepository and documentLoader.
     */
    private final javax.inject.Provider<LocalStorage> sessionStoreProvider;

    private final javax.inject.Provider<FileUploadRequest> documentUploaderProvider;

    private final javax.inject.Provider<ImageUpdateRequest> documentRepositoryProvider;

    private final javax.inject.Provider<FetchByIdRequest> documentLoaderProvider;

    public LoadDocumentPresenter_MembersInjector(
            javax.inject.Provider<LocalStorage> sessionStoreProvider,
            javax.inject.Provider<FileUploadRequest> documentUploaderProvider,
            javax.inject.Provider<ImageUpdateRequest> documentRepositoryProvider,
            javax.inject.Provider<FetchByIdRequest> documentLoaderProvider) {
        // The asserts are checked only when assertions are enabled; a null provider otherwise
        // fails later, at the matching get in injectMembers.
        assert sessionStoreProvider != null;
        this.sessionStoreProvider = sessionStoreProvider;
        assert documentUploaderProvider != null;
        this.documentUploaderProvider = documentUploaderProvider;
        assert documentRepositoryProvider != null;
        this.documentRepositoryProvider = documentRepositoryProvider;
        assert documentLoaderProvider != null;
        this.documentLoaderProvider = documentLoaderProvider;
    }

    /**
     * Static entry point; the argument order must match the constructor's, since all four are
     * providers and only their type parameters tell them apart.
     */
    public static dagger.MembersInjector<LoadDocumentPresenter> create(
            javax.inject.Provider<LocalStorage> sessionStoreProvider,
            javax.inject.Provider<FileUploadRequest> documentUploaderProvider,
            javax.inject.Provider<ImageUpdateRequest> documentRepositoryProvider,
            javax.inject.Provider<FetchByIdRequest> documentLoaderProvider) {
        return new LoadDocumentPresenter_MembersInjector(
                sessionStoreProvider,
                documentUploaderProvider,
                documentRepositoryProvider,
                documentLoaderProvider);
    }

    @Override
    public void injectMembers(LoadDocumentPresenter instance) {
        // This null check runs whether or not assertions are enabled, unlike the constructor's.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order does not matter here; each field is independent.
        instance.sessionStore = sessionStoreProvider.get();
        instance.documentUploader = documentUploaderProvider.get();
        instance.documentRepository = documentRepositoryProvider.get();
        instance.documentLoader = documentLoaderProvider.get();
    }
}
