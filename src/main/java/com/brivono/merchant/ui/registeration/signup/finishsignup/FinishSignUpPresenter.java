/*
 * Sends the merchant's sign-up to the server and drives the finish screen's state. submitSignUp
 * shows LOADING, builds a MerchantAccount from values that earlier screens stored in LocalStorage,
 * and executes the SubmitRequest. On success it shows FILLED, marks the registration step complete
 * and copies the registered title into the stored user profile. On failure it shows FAILED after
 * error handling. remoteDataSource and dataManager are filled only after construction, so no
 * method may run before injection.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import android.content.Context;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.model.UserProfile;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.registration.account.FamiliarityMethod;
import com.brivono.merchant.data.registration.account.MerchantAccount;
import com.brivono.merchant.data.storage.LocalStorage;

public class FinishSignUpPresenter extends BaseErrorHandler implements FinishSignUpContract.Presenter {


    SubmitRequest remoteDataSource;

    LocalStorage dataManager;

    Context context;
    FinishSignUpContract.View view;


    public FinishSignUpPresenter(Context context,
                                 FinishSignUpContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public MessageView getView() {
        return view;
    }

    public void submitSignUp() {
        view.showState(FinishSignUpContract.ViewState.LOADING);

        MerchantAccount merchantAccount = new MerchantAccount();
        merchantAccount.setAccountNumber(dataManager.getBankAccountNumber());
        merchantAccount.setAvatarImage(dataManager.getUserInfoRegister().getAvatarImage());
        merchantAccount.setBankId(dataManager.getBankAccountId());
        merchantAccount.setDocumentOne(dataManager.getUserInfoRegister().getDocumentOne());
        merchantAccount.setDocumentTwo(dataManager.getUserInfoRegister().getDocumentTwo());
        // The description field is sent empty. The text typed on the familiarity screen is sent as
        // the inviter merchant code instead.
        merchantAccount.setFamiliarityDescription("");
        merchantAccount.setFamiliarityMethod(resolveFamiliarityMethod());
        merchantAccount.setInviterMerchantCode(dataManager.getFamiliarityDescription());
        merchantAccount.setTitle(dataManager.getUserInfoRegister().getTitle());

        remoteDataSource.execute(merchantAccount, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void response) {
                view.showState(FinishSignUpContract.ViewState.FILLED);
                // Storage is updated only on success. A failed attempt leaves the earlier
                // registration step unchanged, and retry rebuilds the request from the same stored
                // values.
                dataManager.setRegistrationStep("COMPLETE");
                completeSignUp();
            }

            @Override
            public void onError(ErrorResponse error) {
                // When handleError does not take the error, the message goes both to the view's
                // general error display and into errorMessageTextView. FAILED is shown in either
                // case.
                if (!handleError(error)) {
                    view.showError(error.getMessage());
                    view.showErrorMessage(error.getMessage());
                }
                view.showState(FinishSignUpContract.ViewState.FAILED);
            }
        });
    }

    private void completeSignUp() {
        UserProfile userProfile = dataManager.getUserInfo();
        userProfile.setTitle(dataManager.getUserInfoRegister().getTitle());
        userProfile.setAvatarUrl(dataManager.getUserInfo().getAvatarUrl());
        dataManager.setUserInfo(userProfile);
    }

    private FamiliarityMethod resolveFamiliarityMethod() {
        // Example: a stored 2 maps to fromValue(2). A stored 7 or -1 falls through every branch
        // and maps to fromValue(0).
        int familiarityMethod = dataManager.getFamiliarityMethod();
        if (familiarityMethod == 0)
            return FamiliarityMethod.fromValue(0);
        else if (familiarityMethod == 1)
            return FamiliarityMethod.fromValue(1);
        else if (familiarityMethod == 2)
            return FamiliarityMethod.fromValue(2);
        else if (familiarityMethod == 3)
            return FamiliarityMethod.fromValue(3);

        // Unknown stored values fall back to the first option.
        return FamiliarityMethod.fromValue(0);
    }


    @Override
    public void release() {
        remoteDataSource.cancel();
    }

    /**
     * The number that the activity's support views dial is the client id held in the stored remote
     * settings.
     */
    public String getSupportNumber() {
        return dataManager.getRemoteSettings().getClientId();
    }
}
