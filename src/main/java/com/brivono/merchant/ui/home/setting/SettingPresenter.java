/*
 * Drives the settings screen by filling the view from LocalStorage and by running network requests
 * that change the title, remove or upload the avatar, and sign out. Each successful request writes
 * its result back into the stored UserProfile before the view is updated. The request fields are
 * set by member injection after construction, so none of these methods may run before injection.
 * Every error callback passes the error to handleError from BaseErrorHandler first, and shows the
 * server message only when that returns false. release cancels all five injected requests.
 */
package com.brivono.merchant.ui.home.setting;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.model.UserProfile;
import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.session.SessionMarker;
import com.brivono.merchant.data.session.SessionToken;
import com.brivono.merchant.data.model.profile.Avatar;
import com.brivono.merchant.data.model.profile.ImageResponse;
import com.brivono.merchant.data.model.profile.ImageUpdate;
import com.brivono.merchant.data.model.profile.Settings;
import com.brivono.merchant.data.registration.TitleRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.network.request.RemovalRequest;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.storage.LocalStorage;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import javax.inject.Inject;

public class SettingPresenter extends BaseErrorHandler implements SettingContract.SettingPresenterContract {

    @Inject
    LocalStorage localStorage;
    @Inject
    FileUploadRequest uploadRequest;
    @Inject
    com.brivono.merchant.data.network.request.ImageUpdateRequest avatarUpdateRequest;
    @Inject
    RemovalRequest saveTitleRequest;
    @Inject
    LogoutRequest deleteAvatarRequest;
    @Inject
    RefreshRequest signOutRequest;

    /**
     * The view given to the constructor receives every result and progress change, and getView
     * exposes it as a MessageView.
     */
    SettingContract.SettingView view;


    public SettingPresenter(SettingContract.SettingView view) {
        this.view = view;
    }

    @Override
    public void reset() {
        // Stored settings may be null; an empty Settings is shown instead, so the view never
        // receives null.
        Settings settings = localStorage.getSettings();
        view.showSettings(settings == null ? new Settings() : settings);
        // A UserProfile must already be stored, because its getters are called here and on the
        // next line with no null check.
        view.showDriverTitle(localStorage.getUserInfo().getTitle());
        view.showAvatar(localStorage.getUserInfo().getAvatarUrl());
        view.showAppVersion("2.0.0");
    }

    /**
     * Returns the client id of the stored remote settings, so getRemoteSettings must not return
     * null.
     */
    public String getSupportPhone() {
        return localStorage.getRemoteSettings().getClientId();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void release() {
        // Cancels each of the five injected requests, so every field must have been injected
        // before this runs.
        uploadRequest.cancel();
        avatarUpdateRequest.cancel();
        signOutRequest.cancel();
        saveTitleRequest.cancel();
        deleteAvatarRequest.cancel();
    }

    /**
     * The title is validated locally before any network call. Progress is shown first and turned
     * off again on both validation failures. An empty title stops at the first check with the
     * title_required message, while a non-empty title that PhoneValidator rejects under TITLE gets
     * title_invalid.
     */
    public void saveTitle(final String title) {
        view.showProgress(true);
        if (StringUtils.isEmpty(title)) {
            view.showErrorResource(R.string.error_validation_title_required);
            view.showProgress(false);
        } else if (!PhoneValidator.isValid(title, PhoneValidator.ValidationType.TITLE)) {
            view.showErrorResource(R.string.error_validation_title_invalid);
            view.showProgress(false);
        } else {
            // The request is final so that the callbacks can read the submitted title back from it
            // after execute returns.
            final TitleRequest request = new TitleRequest();
            request.setTitle(title);

            saveTitleRequest.execute(request, new ResponseCallback<Void>(this) {
                @Override
                public void onSuccess(Void response) {
                    view.showProgress(false);
                    // The stored profile is read, changed and written back, so reset shows the new
                    // title the next time it runs.
                    UserProfile userProfile = localStorage.getUserInfo();
                    userProfile.setTitle(request.getTitle());
                    localStorage.setUserInfo(userProfile);
                    view.showDriverTitle(request.getTitle());
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    if (!handleError(errorResponse))
                        view.showError(errorResponse.getMessage());
                    view.showProgress(false);
                }
            });
        }
    }

    /**
     * Sends no body. On success the stored avatar URL is cleared, so hasNoAvatar becomes true and
     * the view falls back to its default image.
     */
    public void deleteAvatar() {
        view.showProgress(true);
        deleteAvatarRequest.execute(null, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void response) {
                UserProfile userProfile = localStorage.getUserInfo();
                userProfile.setAvatarUrl(null);
                localStorage.setUserInfo(userProfile);
                view.showDefaultAvatar();
                view.showProgress(false);
                // Posted only on success, after the stored profile and the view have been updated.
                EventBus.getDefault().post(new SessionToken(""));
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (!handleError(errorResponse))
                    view.showError(errorResponse.getMessage());
                view.showProgress(false);
            }
        });
    }

    /**
     * Both outcomes end the same way: the session is cleared, every database table is emptied and
     * the view goes to login. A failed sign-out request therefore still logs the user out locally.
     */
    public void logout() {
        view.showProgress(true);
        signOutRequest.execute(null, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void response) {
                // The SessionMarker event is posted only on success, and it is posted before the
                // session is cleared.
                EventBus.getDefault().post(new SessionMarker());
                localStorage.clearSession();
                AppDatabase.getInstance().clearAllTables();
                // Progress is not turned off on either path, because the screen is left straight
                // away.
                view.navigateToLogin();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (!handleError(errorResponse))
                    view.showError(errorResponse.getMessage());
                localStorage.clearSession();
                AppDatabase.getInstance().clearAllTables();
                view.navigateToLogin();
            }
        });
    }

    /**
     * Stores the settings as given, and reset shows them on its next call.
     */
    public void saveSettings(Settings settings) {
        localStorage.setSettings(settings);
    }

    /**
     * Only forwards the flag to the view.
     */
    public void startConnectionService(boolean isActive) {
        view.startConnectionService(isActive);
    }

    // True when no avatar URL is stored for the user
    public boolean hasNoAvatar() {
        return CommonUtils.isNullOrEmpty(localStorage.getUserInfo().getAvatarUrl());
    }

    /**
     * Runs as a two-step chain: the file is uploaded first, then the returned image id is sent in
     * an ImageUpdate. Progress stays on across both calls and is turned off by whichever callback
     * ends the chain.
     */
    public void uploadDocument(File file) {
        view.showProgress(true);
        // The file must be set on the request before execute uploads it.
        uploadRequest.setFile(file);

        // The document type is passed as the name string of the IDENTITY constant, after the
        // callback.
        uploadRequest.execute(null, null, null, new ResponseCallback<ImageResponse>(this) {
            @Override
            public void onSuccess(ImageResponse response) {

                String imageId = response.getImageId();

                ImageUpdate imageRequest = new ImageUpdate();
                imageRequest.setImageId(imageId);

                // This inner callback is built with null rather than this. Its onError can still
                // call this presenter's handleError, because the anonymous class is nested inside
                // the presenter.
                avatarUpdateRequest.execute(imageRequest, new ResponseCallback<Avatar>(null) {
                    @Override
                    public void onSuccess(Avatar response) {
                        view.showProgress(false);
                        UserProfile userProfile = localStorage.getUserInfo();
                        // The avatar URL returned by the server is what gets stored and shown, not
                        // the local file.
                        userProfile.setAvatarUrl(response.getAvatarUrl());
                        localStorage.setUserInfo(userProfile);
                        view.showAvatar(response.getAvatarUrl());
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        view.showProgress(false);
                        if (!handleError(errorResponse))
                            view.showError(errorResponse.getMessage());
                    }
                });
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                view.showProgress(false);
                if (!handleError(errorResponse))
                    view.showError(errorResponse.getMessage());
            }
        }, ImageUpdate.DocumentType.IDENTITY.name()
        );
    }
}
