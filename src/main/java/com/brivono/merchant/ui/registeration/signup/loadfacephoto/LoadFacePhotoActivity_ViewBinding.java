/*
 * Binds LoadFacePhotoActivity's views and click handlers to a root view, and undoes this on
 * unbind. The constructor looks up each required id, throwing if one is missing, assigns the view
 * fields and attaches debouncing click listeners that call the activity's handler methods; the
 * clickable views are also kept here so that unbind can detach their listeners. unbind may run
 * only once: it clears the target, then sets every bound field and kept view to null and removes
 * every listener.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class LoadFacePhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which treats null as already unbound.
     */
    private LoadFacePhotoActivity target;

    /**
     * Six clickable views kept only so unbind can remove their listeners; three of them, the
     * close, back and sample-photo views, are not fields of the activity.
     */
    private View driverAvatarButtonView;

    private View driverAvatarLoadSuccessButtonView;

    private View fullScreenImageView;

    private View closeFullScreenButtonView;

    private View backButtonView;

    private View showSamplePhotoButtonView;

    public LoadFacePhotoActivity_ViewBinding(final LoadFacePhotoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so each one is copied into its own field before the next
        // lookup.
        View view;
        target.layoutFullScreenImage = Utils.findRequiredView(source, R.id.layout_fullscreen_image, "field 'layoutFullScreenImage'");
        target.txtSelectPhoto = Utils.findRequiredViewAsType(source, R.id.txt_select_photo, "field 'txtSelectPhoto'", TextView.class);
        // The description string names the field and method; it appears in the exception raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.driver_avatar_button, "field 'driverAvatarButton' and method 'onDriverAvatarClick'");
        target.driverAvatarButton = view;
        driverAvatarButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap opens the chooser dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDriverAvatarClick();
            }
        });
        target.layoutLoadPhoto = Utils.findRequiredView(source, R.id.layout_load_photo, "field 'layoutLoadPhoto'");
        target.driverAvatarImageView = Utils.findRequiredViewAsType(source, R.id.driver_avatar_imageview, "field 'driverAvatarImageView'", ImageView.class);
        target.txtButtonAddPhoto = Utils.findRequiredViewAsType(source, R.id.textButtonAddPhoto, "field 'txtButtonAddPhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.driver_avatar_load_success_button, "field 'driverAvatarLoadSuccessButton' and method 'onAvatarLoadButton'");
        target.driverAvatarLoadSuccessButton = view;
        driverAvatarLoadSuccessButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatarLoadButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.fullScreenImage, "field 'fullScreenImage' and method 'onFullScreenImageClick'");
        // Looked up once as a plain View for the listener, then cast to ImageView for the field;
        // castView throws if the type does not match.
        target.fullScreenImage = Utils.castView(view, R.id.fullScreenImage, "field 'fullScreenImage'", ImageView.class);
        fullScreenImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFullScreenImageClick();
            }
        });
        target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", CompoundProgressButton.class);
        // Binds a method only: no activity field is set, and the view is kept just for its
        // listener.
        view = Utils.findRequiredView(source, R.id.image_close_fullscreen, "method 'onCloseFullScreenClick'");
        closeFullScreenButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseFullScreenClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onCloseBtnClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_show_sample_photo, "method 'onShowSamplePhotoClick'");
        showSamplePhotoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowSamplePhotoClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoadFacePhotoActivity target = this.target;
        // A second unbind throws here, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutFullScreenImage = null;
        target.txtSelectPhoto = null;
        target.driverAvatarButton = null;
        target.layoutLoadPhoto = null;
        target.driverAvatarImageView = null;
        target.txtButtonAddPhoto = null;
        target.driverAvatarLoadSuccessButton = null;
        target.fullScreenImage = null;
        target.submitButton = null;

        // Removing the listeners drops the anonymous classes' references to the activity from
        // views that may outlive it.
        driverAvatarButtonView.setOnClickListener(null);
        driverAvatarButtonView = null;
        driverAvatarLoadSuccessButtonView.setOnClickListener(null);
        driverAvatarLoadSuccessButtonView = null;
        fullScreenImageView.setOnClickListener(null);
        fullScreenImageView = null;
        closeFullScreenButtonView.setOnClickListener(null);
        closeFullScreenButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        showSamplePhotoButtonView.setOnClickListener(null);
        showSamplePhotoButtonView = null;
    }
}
