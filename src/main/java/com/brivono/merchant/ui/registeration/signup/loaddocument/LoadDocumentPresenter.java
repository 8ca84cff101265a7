/*
 * Drives the document step of signup: it fetches the document requirements for the stored merchant
 * type and uploads two identity documents, reporting state, progress and results to the view. The
 * constructor sets only the view, and the four collaborator fields are filled afterwards by member
 * injection, so no method here may run before that. Each upload is two chained requests: the file
 * goes up first, then its image id is sent as an ImageUpdate, and only the second response's URL
 * is saved into the session's registration details and shown. Errors are offered to handleError
 * first and reach the view only when it returns false.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.AccountDetails;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.model.document.DocumentRequirements;
import com.brivono.merchant.data.model.profile.Avatar;
import com.brivono.merchant.data.model.profile.ImageResponse;
import com.brivono.merchant.data.model.profile.ImageUpdate;
import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import java.io.File;

public class LoadDocumentPresenter extends BaseErrorHandler implements LoadDocumentContract.Presenter {

    /**
     * Supplies the merchant type id for loadDocument and the registration AccountDetails that each
     * successful upload reads, changes and writes back.
     */
    LocalStorage sessionStore;

    /**
     * One instance serves both upload methods; each calls setFile on it just before execute.
     */
    FileUploadRequest documentUploader;

    /**
     * Second request of each upload; it takes the ImageUpdate and answers with an Avatar whose URL
     * is stored and shown.
     */
    ImageUpdateRequest documentRepository;

    /**
     * Fetches the requirements in loadDocument; release cancels it.
     */
    FetchByIdRequest documentLoader;

    LoadDocumentContract.View view;

    public LoadDocumentPresenter(LoadDocumentContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view the constructor stored, typed as the MessageView the override
     * requires.
     */
    @Override
    public MessageView getView() {
        return view;
    }

    /**
     * Shows LOADING first, then requests requirements keyed by the stored merchant type id as a
     * string. A non-null result moves the view to FILLED and displays it; a null result or any
     * error ends in FAILED.
     */
    public void loadDocument() {

        view.showState(LoadDocumentContract.DocumentState.LOADING);

        // Requires a stored merchant type id, since its toString is evaluated as the last argument
        // before execute runs, after LOADING is already shown.
        documentLoader.execute(null, null, null, new ResponseCallback<DocumentRequirements>(this) {

            @Override
            public void onSuccess(DocumentRequirements documentRequirement) {
                super.onSuccess(documentRequirement);

                if (documentRequirement != null) {
                    view.showState(LoadDocumentContract.DocumentState.FILLED);
                    view.showDocumentInfo(documentRequirement);
                } else {
                    view.showState(LoadDocumentContract.DocumentState.FAILED);
                }
            }

            @Override
            public void onError(ErrorResponse error) {
                super.onError(error);

                // When handleError consumes the error the toast is skipped, but the FAILED state
                // below is set either way.
                if(!handleError(error))
                {
                    view.showToast(error.getMessage());
                }

                view.showState(LoadDocumentContract.DocumentState.FAILED);
            }
        }, sessionStore.getMerchantTypeId().toString());
    }

    /**
     * Turns progress on and uploads the file as an IDENTITY document; progress stays on until the
     * update request finishes or either request fails.
     */
    public void uploadPrimaryDocument(File file) {
        view.showProgress(true);
        documentUploader.setFile(file);
        documentUploader.execute(null, null, null, new ResponseCallback<ImageResponse>(this) {
            @Override
            public void onSuccess(ImageResponse imageResponse) {

                // The upload response gives only an image id; wrapping it here lets the second
                // request return the document URL.
                ImageUpdate imageUpdate = new ImageUpdate();
                imageUpdate.setImageId(imageResponse.getImageId());


                documentRepository.execute(imageUpdate, new ResponseCallback<Avatar>(null) {
                    @Override
                    public void onSuccess(Avatar avatar) {
                        view.showProgress(false);
                        // Read, change, write: the registration details are loaded, given the URL
                        // as document one and saved back before the view is told.
                        AccountDetails accountDetails= sessionStore.getUserInfoRegister();
                        accountDetails.setDocumentOne(avatar.getAvatarUrl());
                        sessionStore.setUserInfoRegister(accountDetails);
                        view.showDocumentOne(avatar.getAvatarUrl());
                        view.showDocumentOneSuccess();
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        view.showProgress(false);

                        if (!handleError(error)) {
                            view.showError(error.getMessage());
                            view.showDocumentOneError();
                        }

                    }
                });

            }

            @Override
            public void onError(ErrorResponse error) {
                // A failed upload clears progress here, and the update request is never sent.
                view.showProgress(false);

                if (!handleError(error)) {
                    view.showError(error.getMessage());
                    view.showDocumentOneError();
                }

            }
        }, ImageUpdate.DocumentType.IDENTITY.name());
    }

    /**
     * Same two-step flow as uploadPrimaryDocument, except that the URL is saved as document two
     * and the view's document-two methods are called; the type name passed is also IDENTITY.
     */
    public void uploadSecondaryDocument(File file) {
        view.showProgress(true);
        documentUploader.setFile(file);
        documentUploader.execute(null, null, null, new ResponseCallback<ImageResponse>(this) {
            @Override
            public void onSuccess(ImageResponse imageResponse) {

                ImageUpdate imageUpdate = new ImageUpdate();
                imageUpdate.setImageId(imageResponse.getImageId());

                documentRepository.execute(imageUpdate, new ResponseCallback<Avatar>(null) {
                    @Override
                    public void onSuccess(Avatar avatar) {
                        view.showProgress(false);

                        AccountDetails accountDetails= sessionStore.getUserInfoRegister();
                        // Only document two is changed; the rest of the stored details, document
                        // one included, is written back as read.
                        accountDetails.setDocumentTwo(avatar.getAvatarUrl());
                        sessionStore.setUserInfoRegister(accountDetails);

                        view.showDocumentTwo(avatar.getAvatarUrl());
                        view.showDocumentTwoSuccess();
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        view.showProgress(false);

                        if (!handleError(error)) {
                            view.showError(error.getMessage());
                            view.showDocumentTwoError();
                        }

                    }
                });

            }

            @Override
            public void onError(ErrorResponse error) {
                view.showProgress(false);

                if (!handleError(error)) {
                    view.showError(error.getMessage());
                    view.showDocumentTwoError();
                }


            }
        }, ImageUpdate.DocumentType.IDENTITY.name());
    }

    /**
     * release only cancels a pending requirements request. Loading is triggered separately through
     * loadDocument.
     */
    @Override
    public void release() {

        documentLoader.cancel();

    }


}
