/*
 * Fills the six @Inject fields of a SettingPresenter from providers passed in at creation. Every
 * injectMembers call asks each provider for a value, so one instance is shared across presenters
 * only if the provider itself returns the same one. The presenter field each provider fills is
 * decided by the assignments in injectMembers, matched by type, not by the provider's name.
 */
package com.brivono.merchant.ui.home.setting;

import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.network.request.RemovalRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector implements MembersInjector<SettingPresenter> {
    /**
     * The providers are held in the same order as the constructor and create parameters: file
     * upload, image update, removal, logout, refresh, then LocalStorage.
     */
    private final Provider<FileUploadRequest> merchantRepositoryProvider;
    private final Provider<ImageUpdateRequest> bankRepositoryProvider;
    private final Provider<RemovalRequest> titleRepositoryProvider;
    private final Provider<LogoutRequest> accountRepositoryProvider;
    private final Provider<RefreshRequest> kycRepositoryProvider;
    private final Provider<LocalStorage> sessionRepositoryProvider;

    public SettingPresenter_MembersInjector(Provider<FileUploadRequest> merchantRepositoryProvider,
                                            Provider<ImageUpdateRequest> bankRepositoryProvider,
                                            Provider<RemovalRequest> titleRepositoryProvider,
                                            Provider<LogoutRequest> accountRepositoryProvider,
                                            Provider<RefreshRequest> kycRepositoryProvider,
                                            Provider<LocalStorage> sessionRepositoryProvider) {
        // These asserts run only when assertions are enabled. Without them a null provider is
        // stored here and fails later, in injectMembers.
        assert merchantRepositoryProvider != null;
        this.merchantRepositoryProvider = merchantRepositoryProvider;
        assert bankRepositoryProvider != null;
        this.bankRepositoryProvider = bankRepositoryProvider;
        assert titleRepositoryProvider != null;
        this.titleRepositoryProvider = titleRepositoryProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert kycRepositoryProvider != null;
        this.kycRepositoryProvider = kycRepositoryProvider;
        assert sessionRepositoryProvider != null;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    /**
     * Only forwards to the constructor, with the arguments in the same order.
     */
    public static MembersInjector<SettingPresenter> create(Provider<FileUploadRequest> merchantRepositoryProvider,
                                               Provider<ImageUpdateRequest> bankRepositoryProvider,
                                               Provider<RemovalRequest> titleRepositoryProvider,
                                               Provider<LogoutRequest> accountRepositoryProvider,
                                               Provider<RefreshRequest> kycRepositoryProvider,
                                               Provider<LocalStorage> sessionRepositoryProvider) {
        return new SettingPresenter_MembersInjector(merchantRepositoryProvider
                , bankRepositoryProvider, titleRepositoryProvider, accountRepositoryProvider,
                kycRepositoryProvider, sessionRepositoryProvider);
    }

    @Override
    public void injectMembers(SettingPresenter instance) {
        // A null instance is rejected with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Field names match those declared in SettingPresenter, and each provider type must
            // match its field. For example, ImageUpdateRequest goes into avatarUpdateRequest.
            instance.uploadRequest = merchantRepositoryProvider.get();
            instance.avatarUpdateRequest = bankRepositoryProvider.get();
            instance.saveTitleRequest = titleRepositoryProvider.get();
            instance.deleteAvatarRequest = accountRepositoryProvider.get();
            instance.signOutRequest = kycRepositoryProvider.get();
            // Nothing in this method reads the fields it sets, so the order of these assignments
            // does not affect the result.
            instance.localStorage = sessionRepositoryProvider.get();
        }
    }
}
