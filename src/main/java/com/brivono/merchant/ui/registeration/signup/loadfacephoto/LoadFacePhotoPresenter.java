/*
 * Drives the face photo upload as two chained network calls: the file is uploaded first, and the
 * returned image id is then sent as a profile image update. On success the avatar URL is written
 * into both stored user records before the view shows the photo and moves on. On failure at either
 * step the view stops its progress, shows the error and offers a retry. The request objects and
 * storage are injected after construction, so uploadPhoto and release work only once injection has
 * happened.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.AccountDetails;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.model.UserProfile;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.profile.Avatar;
import com.brivono.merchant.data.model.profile.ImageResponse;
import com.brivono.merchant.data.model.profile.ImageUpdate;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import java.io.File;

public class LoadFacePhotoPresenter extends BaseErrorHandler implements LoadFacePhotoContract.Presenter {

    FileUploadRequest photoRepository;

    ImageUpdateRequest profileRepository;

    LogoutRequest logoutRequest;

    LocalStorage preferences;

    LoadFacePhotoContract.View view;

    public LoadFacePhotoPresenter(LoadFacePhotoContract.View view) {
        this.view = view;
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {
    }

    /**
     * The file must be set on the upload request before execute, because it travels on the request
     * object and not in the call's arguments.
     */
    public void uploadPhoto(File file) {

        view.showProgress(true);
        photoRepository.setFile(file);
        photoRepository.execute(null, null, null, new ResponseCallback<ImageResponse>(this) {
            @Override
            public void onSuccess(ImageResponse data) {

                ImageUpdate update = new ImageUpdate();
                update.setImageId(data.getImageId());

                // Runs only after the upload succeeds, and the update carries nothing but the new
                // image id.
                profileRepository.execute(update, new ResponseCallback<Avatar>(null) {
                    @Override
                    public void onSuccess(Avatar data) {

                        view.showProgress(false);

                        // The profile record and the registration record are each read, changed
                        // and written back, so anything that later reads either record sees the
                        // same avatar URL.
                        UserProfile userProfile = preferences.getUserInfo();
                        userProfile.setAvatarUrl(data.getAvatarUrl());
                        preferences.setUserInfo(userProfile);

                        AccountDetails accountDetails = preferences.getUserInfoRegister();
                        accountDetails.setAvatarImage(data.getAvatarUrl());
                        preferences.setUserInfoRegister(accountDetails);

                        // The photo path is shown before the next screen opens, and both use the
                        // URL just stored.
                        view.showPhotoPath(data.getAvatarUrl());
                        view.showNextScreen();
                    }

                    @Override
                    public void onError(ErrorResponse error) {

                        view.showProgress(false);
                        if (!LoadFacePhotoPresenter.this.handleError(error)) {
                            view.showError(error.getMessage());
                            view.showRetry();
                        }
                    }
                });
            }

            @Override
            public void onError(ErrorResponse error) {

                view.showProgress(false);
                if (!LoadFacePhotoPresenter.this.handleError(error)) {
                    view.showError(error.getMessage());
                    view.showRetry();
                }
            }
        }, ImageUpdate.DocumentType.IDENTITY.name());
    }

    @Override
    public void release() {
        photoRepository.cancel();
        profileRepository.cancel();
        logoutRequest.cancel();
    }

    // Errors are never consumed here; callers always show them to the user.
    @Override
    public boolean handleError(ErrorResponse error) {
        return false;
    }

    @Override
    public boolean handleErrorQuietly(ErrorResponse error, boolean silent) {
        return false;
    }
}
