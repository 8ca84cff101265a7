/*
 * Declares the single injection call that fills a LoadFacePhotoActivity's members.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

public interface LoadFacePhotoInjector {
    void injectMembers(LoadFacePhotoActivity loadFacePhotoActivity);
}
