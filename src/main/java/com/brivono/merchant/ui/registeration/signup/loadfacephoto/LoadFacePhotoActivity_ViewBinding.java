package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

/**
 * Binds the activity's views by id and wires click listeners to its handler methods. Views that
 * carry listeners are also kept in fields here.
 */
public class LoadFacePhotoActivity_ViewBinding implements Unbinder {
    private LoadFacePhotoActivity target;

    private View driverAvatarButtonView;

    private View driverAvatarLoadSuccessButtonView;

    private View fullScreenImageView;

    private View closeFullScreenButtonView;

    private View backButtonView;

    private View showSamplePhotoButtonView;

    public LoadFacePhotoActivity_ViewBinding(final LoadFacePhotoActivity target, View source) {
        this.target = target;

        View view;
        // Each description string names the field or method the id is looked up for.
        target.layoutFullScreenImage = b_2.a(source, R.id.layout_fullscreen_image, "field 'layoutFullScreenImage'");
        target.txtSelectPhoto = b_2.a(source, R.id.txt_select_photo, "field 'txtSelectPhoto'", TextView.class);
        view = b_2.a(source, R.id.driver_avatar_button, "field 'driverAvatarButton' and method 'onDriverAvatarClick'");
        target.driverAvatarButton = view;
        driverAvatarButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onDriverAvatarClick();
            }
        });
        target.layoutLoadPhoto = b_2.a(source, R.id.layout_load_photo, "field 'layoutLoadPhoto'");
        target.driverAvatarImageView = b_2.a(source, R.id.driver_avatar_imageview, "field 'driverAvatarImageView'", ImageView.class);
        target.txtButtonAddPhoto = b_2.a(source, R.id.textButtonAddPhoto, "field 'txtButtonAddPhoto'", TextView.class);
        // The success button reopens the chooser, the same as the avatar button.
        view = b_2.a(source, R.id.driver_avatar_load_success_button, "field 'driverAvatarLoadSuccessButton' and method 'onAvatarLoadButton'");
        target.driverAvatarLoadSuccessButton = view;
        driverAvatarLoadSuccessButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onAvatarLoadButton();
            }
        });
        // fullScreenImage is looked up once as a plain View for its listener. That view is then
        // passed to a second call with ImageView.class to produce the typed field.
        view = b_2.a(source, R.id.fullScreenImage, "field 'fullScreenImage' and method 'onFullScreenImageClick'");
        target.fullScreenImage = b_2.b(view, R.id.fullScreenImage, "field 'fullScreenImage'", ImageView.class);
        fullScreenImageView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onFullScreenImageClick();
            }
        });
        target.submitButton = b_2.a(source, R.id.submitButton, "field 'submitButton'", CompoundProgressButton.class);
        // The close, back and sample-photo views get listeners only; the activity has no fields
        // for them.
        view = b_2.a(source, R.id.image_close_fullscreen, "method 'onCloseFullScreenClick'");
        closeFullScreenButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onCloseFullScreenClick();
            }
        });
        view = b_2.a(source, R.id.back, "method 'onCloseBtnClick'");
        backButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onCloseBtnClick();
            }
        });
        view = b_2.a(source, R.id.layout_show_sample_photo, "method 'onShowSamplePhotoClick'");
        showSamplePhotoButtonView = view;
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.onShowSamplePhotoClick();
            }
        });
    }
}
