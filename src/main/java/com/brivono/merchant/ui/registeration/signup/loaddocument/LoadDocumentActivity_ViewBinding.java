/*
 * Binds LoadDocumentActivity's views and click handlers from a root view using ButterKnife
 * helpers, and clears them again in unbind. The constructor looks up each required id and stores
 * the view in the activity's field. For the four slot buttons and the retry and back views, it
 * also keeps its own reference so unbind can remove the listener. Each listener is a debounced
 * click listener that calls the matching activity method. unbind may run only once; it nulls the
 * activity fields and the stored views.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class LoadDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private LoadDocumentActivity target;

  /**
   * These references are kept only so unbind can detach the listeners; retry and back have no
   * activity field at all.
   */
  private View driverAvatarButtonView;
  private View driverAvatarButtonDocumentTwoView;
  private View driverAvatarLoadSuccessButtonView;
  private View driverAvatarLoadSuccessButtonDocumentTwoView;
  private View retryView;
  private View backView;

  public LoadDocumentActivity_ViewBinding(final LoadDocumentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // or method in that error message.
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.failedView = Utils.findRequiredView(source, R.id.failedView, "field 'failedView'");
    target.loadDocumentView = Utils.findRequiredView(source, R.id.loadDocumentView, "field 'loadDocumentView'");
    target.txtSelectPhoto = Utils.findRequiredViewAsType(source, R.id.txt_select_photo, "field 'txtSelectPhoto'", TextView.class);
    target.txtSelectPhotoDocumentTwo = Utils.findRequiredViewAsType(source, R.id.txt_select_photo_document_two, "field 'txtSelectPhotoDocumentTwo'", TextView.class);
    target.driverAvatarImageView = Utils.findRequiredViewAsType(source, R.id.driver_avatar_imageview, "field 'driverAvatarImageView'", ImageView.class);
    target.driverAvatarImageViewDocumentTwo = Utils.findRequiredViewAsType(source, R.id.driver_avatar_imageview_document_two, "field 'driverAvatarImageViewDocumentTwo'", ImageView.class);
    target.loadDocumentDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.loadDocumentDescription, "field 'loadDocumentDescriptionTxt'", TextView.class);
    target.layoutLoadPhotoDocumentTwo = Utils.findRequiredView(source, R.id.layout_load_photo_document_two, "field 'layoutLoadPhotoDocumentTwo'");
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", CompoundProgressButton.class);
    target.layoutLoadPhoto = Utils.findRequiredView(source, R.id.layout_load_photo_document_one, "field 'layoutLoadPhoto'");
    // The same view is both a field and a click target, so it is stored on the activity and here.
    view = Utils.findRequiredView(source, R.id.driver_avatar_button, "field 'driverAvatarButton' and method 'onDriverDocumentOneClick'");
    target.driverAvatarButton = view;
    driverAvatarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriverDocumentOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_avatar_button_document_two, "field 'driverAvatarButtonDocumentTwo' and method 'onDriverDocumentTwoClick'");
    target.driverAvatarButtonDocumentTwo = view;
    driverAvatarButtonDocumentTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDriverDocumentTwoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_avatar_load_success_button, "field 'driverAvatarLoadSuccessButton' and method 'onAvatarLoadButton'");
    target.driverAvatarLoadSuccessButton = view;
    driverAvatarLoadSuccessButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarLoadButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_avatar_load_success_button_document_two, "field 'driverAvatarLoadSuccessButtonDocumentTwo' and method 'onLoadSuccessButtonDocumentTwoClick'");
    target.driverAvatarLoadSuccessButtonDocumentTwo = view;
    driverAvatarLoadSuccessButtonDocumentTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadSuccessButtonDocumentTwoClick();
      }
    });
    // Retry and back are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.retry, "method 'onRetryClick'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoadDocumentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor set.
    target.loadingView = null;
    target.failedView = null;
    target.loadDocumentView = null;
    target.txtSelectPhoto = null;
    target.txtSelectPhotoDocumentTwo = null;
    target.driverAvatarImageView = null;
    target.driverAvatarImageViewDocumentTwo = null;
    target.loadDocumentDescriptionTxt = null;
    target.layoutLoadPhotoDocumentTwo = null;
    target.submitButton = null;
    target.layoutLoadPhoto = null;
    target.driverAvatarButton = null;
    target.driverAvatarButtonDocumentTwo = null;
    target.driverAvatarLoadSuccessButton = null;
    target.driverAvatarLoadSuccessButtonDocumentTwo = null;

    // Removing each listener drops the anonymous handler that captures target.
    driverAvatarButtonView.setOnClickListener(null);
    driverAvatarButtonView = null;
    driverAvatarButtonDocumentTwoView.setOnClickListener(null);
    driverAvatarButtonDocumentTwoView = null;
    driverAvatarLoadSuccessButtonView.setOnClickListener(null);
    driverAvatarLoadSuccessButtonView = null;
    driverAvatarLoadSuccessButtonDocumentTwoView.setOnClickListener(null);
    driverAvatarLoadSuccessButtonDocumentTwoView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
