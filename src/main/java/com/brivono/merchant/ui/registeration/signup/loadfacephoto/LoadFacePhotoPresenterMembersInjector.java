/*
 * Fills the four package-private fields of LoadFacePhotoPresenter from their providers: the upload
 * request, the image update request, the logout request and local storage. The providers are fixed
 * at construction. Each injectMembers call asks each provider for a value, so whether instances
 * are shared depends on the providers passed in.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import javax.inject.Provider;

public final class LoadFacePhotoPresenterMembersInjector implements MembersInjector<LoadFacePhotoPresenter> {
    private static final boolean assertionsDisabled;
    private final Provider<FileUploadRequest> photoRepositoryProvider;
    private final Provider<ImageUpdateRequest> profileRepositoryProvider;
    private final Provider<LogoutRequest> logoutRequestProvider;
    private final Provider<LocalStorage> preferencesProvider;

    static {
        assertionsDisabled = true;
    }

    public LoadFacePhotoPresenterMembersInjector(Provider<FileUploadRequest> photoRepositoryProvider, Provider<ImageUpdateRequest> profileRepositoryProvider, Provider<LogoutRequest> logoutRequestProvider, Provider<LocalStorage> preferencesProvider) {
        // Each check is guarded by the always-true flag and never throws, so a null provider only
        // fails when injectMembers calls get on it.
        if (!assertionsDisabled && photoRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.photoRepositoryProvider = photoRepositoryProvider;
        if (!assertionsDisabled && profileRepositoryProvider == null) {
            throw new AssertionError();
        }
        this.profileRepositoryProvider = profileRepositoryProvider;
        if (!assertionsDisabled && logoutRequestProvider == null) {
            throw new AssertionError();
        }
        this.logoutRequestProvider = logoutRequestProvider;
        if (!assertionsDisabled && preferencesProvider == null) {
            throw new AssertionError();
        }
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<LoadFacePhotoPresenter> create(Provider<FileUploadRequest> photoRepositoryProvider, Provider<ImageUpdateRequest> profileRepositoryProvider, Provider<LogoutRequest> logoutRequestProvider, Provider<LocalStorage> preferencesProvider) {
        return new LoadFacePhotoPresenterMembersInjector(photoRepositoryProvider, profileRepositoryProvider, logoutRequestProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(LoadFacePhotoPresenter instance) {
        // A null target is rejected before any provider is asked, so no provider is touched on
        // that path.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set one at a time. If a provider throws, the fields set before it stay set
        // and the ones after it stay null.
        instance.photoRepository = this.photoRepositoryProvider.get();
        instance.profileRepository = this.profileRepositoryProvider.get();
        instance.logoutRequest = this.logoutRequestProvider.get();
        instance.preferences = this.preferencesProvider.get();
    }
}
