/*
 * Holds the screen's view so a factory can hand it to the presenter; getView returns it unchanged,
 * null included.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

public class LoadFacePhotoModule {

    LoadFacePhotoContract.View view;

    public LoadFacePhotoModule(LoadFacePhotoContract.View view) {
        this.view = view;
    }

    public LoadFacePhotoContract.View getView() {
        return view;
    }
}
