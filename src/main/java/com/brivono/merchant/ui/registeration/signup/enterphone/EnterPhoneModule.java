/*
 * Holds the view that EnterPhoneComponent hands to the presenter; the view is fixed when the
 * module is constructed.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

public class EnterPhoneModule {

    EnterPhoneContract.EnterPhoneView view;

    public EnterPhoneModule(EnterPhoneContract.EnterPhoneView view) {
        this.view = view;
    }

    public EnterPhoneContract.EnterPhoneView getView() {
        return view;
    }


}
