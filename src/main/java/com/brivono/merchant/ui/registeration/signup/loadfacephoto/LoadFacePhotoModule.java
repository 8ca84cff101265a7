package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

/**
 * Holds the view passed in by the activity so the view factory can hand it out.
 */
public class LoadFacePhotoModule {

    LoadFacePhotoContract.View2 view;

    public LoadFacePhotoModule(LoadFacePhotoContract.View2 view) {
        this.view = view;
    }

    public LoadFacePhotoContract.View2 getView() {
        return view;
    }
}
