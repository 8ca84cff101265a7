/*
 * Runs the sign-up step where the merchant supplies photos of one or two required documents. On
 * create it asks the presenter to load the requirements. The presenter answers through the View
 * methods, which switch between loading, failed and filled views, write the description and show
 * or hide the second slot. Tapping a slot records which slot in isDocumentTwoSelected and opens a
 * camera-or-gallery dialog; the picked image goes to crop, and the crop result is handed to the
 * presenter as a File for upload. The success and error callbacks restyle the slot and enable the
 * submit button, which opens the bank account screen, only after the needed successes.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.camera2.Camera2Activity;
import com.brivono.common.ui.crop.CropImageActivity;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.common.util.PermissionUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.document.DocumentRequirements;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.signup.bankaccount.BankAccountActivity;
import com.brivono.common.util.FileUtils;

import java.io.File;

public class LoadDocumentActivity extends MerchantBaseActivity implements LoadDocumentContract.View {

  /**
   * These request codes tell onActivityResult which step returned: camera and gallery results lead
   * to crop, and crop results lead to upload. The codes must stay distinct.
   */
  private static final int REQUEST_CAMERA = 3;
  private static final int REQUEST_GALLERY = 4;
  private static final int REQUEST_CROP = 5;

  /**
   * Assigned by LoadDocumentActivity_MembersInjector during the injection that initView performs.
   * onCreate and onRetryClick call it, and getErrorHandler returns it.
   */
  LoadDocumentPresenter presenter;


  @BindView(R.id.loadDocumentDescription) TextView loadDocumentDescriptionTxt;
  @BindView(R.id.driver_avatar_imageview) ImageView driverAvatarImageView;
  @BindView(R.id.driver_avatar_imageview_document_two) ImageView driverAvatarImageViewDocumentTwo;
  @BindView(R.id.txt_select_photo) TextView txtSelectPhoto;
  @BindView(R.id.txt_select_photo_document_two) TextView txtSelectPhotoDocumentTwo;
  @BindView(R.id.submitButton) CompoundProgressButton submitButton;
  @BindView(R.id.driver_avatar_button) View driverAvatarButton;
  @BindView(R.id.driver_avatar_button_document_two) View driverAvatarButtonDocumentTwo;
  @BindView(R.id.loadingView) View loadingView;
  @BindView(R.id.layout_load_photo_document_one) View layoutLoadPhoto;
  @BindView(R.id.layout_load_photo_document_two) View layoutLoadPhotoDocumentTwo;
  @BindView(R.id.failedView) View failedView;
  @BindView(R.id.loadDocumentView) View loadDocumentView;
  @BindView(R.id.driver_avatar_load_success_button) View driverAvatarLoadSuccessButton;
  @BindView(R.id.driver_avatar_load_success_button_document_two) View driverAvatarLoadSuccessButtonDocumentTwo;

  /**
   * Records which slot the current camera or gallery flow is for. It is set on click and read only
   * when the crop result arrives, so it must not change in between.
   */
  private boolean isDocumentTwoSelected = false;
  /**
   * Set true by showDocumentInfo when the second document is mandatory, and never cleared here. It
   * decides whether updateSubmitButton needs both slots.
   */
  private boolean hasDocumentTwo = false;
  /**
   * Per-slot upload flags: the success methods set them and the error methods clear them.
   */
  private boolean isDocumentOneLoaded = false;
  private boolean isDocumentTwoLoaded = false;

  /**
   * Reloads the requirements after the failed state has been shown.
   */
  @OnClick(R.id.retry) public void onRetryClick() {
    presenter.loadDocument();
  }

  /**
   * Tapping a slot that already succeeded opens the same dialog again, so its image can be
   * replaced.
   */
  @OnClick(R.id.driver_avatar_load_success_button) void onAvatarLoadButton() {onDriverDocumentOneClick();}

  @OnClick(R.id.driver_avatar_load_success_button_document_two) void onLoadSuccessButtonDocumentTwoClick() {onDriverDocumentTwoClick();}

  @OnClick(R.id.back) void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.driver_avatar_button) void onDriverDocumentOneClick() {
    isDocumentTwoSelected = false;
    showUploadDialog();
  }

  @OnClick(R.id.driver_avatar_button_document_two) void onDriverDocumentTwoClick() {
    isDocumentTwoSelected = true;
    showUploadDialog();
  }


  /**
   * Submit starts disabled and only updateSubmitButton enables it, after an upload success.
   * presenter.loadDocument() needs presenter to be set already; the only assignment in this code
   * is the injection that initView triggers, so initView must have run before this point.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_load_document);
    ButterKnife.bind(this);
    submitButton.setEnabled(false);
    presenter.loadDocument();
    // Submit makes no further checks and just opens the bank account screen, relying on the
    // button's enabled state.
    submitButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
      @Override public void onButtonClick(final View view) {
        startBankAccountActivity();
      }
    });
  }


  private void startBankAccountActivity() {
    startActivity(new Intent(this, BankAccountActivity.class));
  }

  private void showUploadDialog() {
    // Each choice in the dialog dismisses it after starting its flow. The choice views are looked
    // up after show().
    final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_upload_avatar_signup, false).cancelable(true).build();
    dialog.getCustomView().setFitsSystemWindows(true);
    dialog.show();

    final TextView cameraView = (TextView) dialog.findViewById(R.id.choose_from_camera);
    final TextView galleryView = (TextView) dialog.findViewById(R.id.choose_from_gallery);

    cameraView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        takePhotoWithCamera();
        dialog.dismiss();
      }
    });

    galleryView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View v) {
        pickFromGallery();
        dialog.dismiss();
      }
    });
  }

  public void pickFromGallery() {
    // Above Lollipop, the gallery path needs READ_EXTERNAL_STORAGE. Without it, this call only
    // requests the permission and does not open the gallery.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasStoragePermission()) {
      requestStoragePermission();
    } else {
      openGallery();
    }
  }

  /**
   * A null or empty path shows ic_close directly. Otherwise Glide loads the path and shows
   * ic_close while loading or on failure.
   */
  @Override public void showDocumentOne(String avatarPath) {
    if (avatarPath != null && avatarPath.length() > 0) {
      RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_close).error(R.drawable.ic_close);
      Glide.with(this).load(avatarPath).apply(options).into(driverAvatarImageView);
    } else {
      driverAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
    }
  }

  @Override public void showDocumentTwo(String avatarPath) {
    if (avatarPath != null && avatarPath.length() > 0) {
      RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_close).error(R.drawable.ic_close);
      Glide.with(this).load(avatarPath).apply(options).into(driverAvatarImageViewDocumentTwo);
    } else {
      driverAvatarImageViewDocumentTwo.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
    }
  }

  /**
   * Above Lollipop, the camera flow needs both camera and storage permission. If either is
   * missing, only requestCameraPermission runs and the camera is not opened in this call.
   */
  public void takePhotoWithCamera() {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      if (hasCameraPermission() && hasStoragePermission()) {
        openCamera();
      } else {
        requestCameraPermission();
      }
    } else {
      openCamera();
    }
  }

  @Override public void showDocumentOneSuccess() {
    // setBackground exists from API 16 (Jelly Bean); older devices use the deprecated
    // setBackgroundDrawable. The other three styling methods use the same split.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      layoutLoadPhoto.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
    } else {
      layoutLoadPhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
    }
    // Hides the pick prompt and the pick button, and shows the success button, which reopens the
    // dialog.
    txtSelectPhoto.setVisibility(View.GONE);
    driverAvatarButton.setVisibility(View.GONE);
    driverAvatarLoadSuccessButton.setVisibility(View.VISIBLE);
    // The error methods clear this flag again and disable submit directly.
    isDocumentOneLoaded = true;
    updateSubmitButton();
  }

  /**
   * Worked case: with hasDocumentTwo true, document one loaded and document two not, submit stays
   * disabled; once both success methods have run, it is enabled. Without a second slot, every call
   * enables submit, and only the success methods call this.
   */
  private void updateSubmitButton() {
    if (hasDocumentTwo) {
      if (isDocumentTwoLoaded && isDocumentOneLoaded) {
        submitButton.setEnabled(true);
      } else {
        submitButton.setEnabled(false);
      }
    } else {
      submitButton.setEnabled(true);
    }
  }

  /**
   * Restores the pick prompt and disables submit whatever the other slot's state is.
   */
  @Override public void showDocumentOneError() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      layoutLoadPhoto.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
    } else {
      layoutLoadPhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
    }
    txtSelectPhoto.setVisibility(View.VISIBLE);
    driverAvatarButton.setVisibility(View.VISIBLE);
    driverAvatarLoadSuccessButton.setVisibility(View.GONE);
    isDocumentOneLoaded = false;
    submitButton.setEnabled(false);
  }

  /**
   * Same as showDocumentOneSuccess, but for the second slot and its flag.
   */
  @Override public void showDocumentTwoSuccess() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      layoutLoadPhotoDocumentTwo.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
    } else {
      layoutLoadPhotoDocumentTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
    }
    txtSelectPhotoDocumentTwo.setVisibility(View.GONE);
    driverAvatarButtonDocumentTwo.setVisibility(View.GONE);
    driverAvatarLoadSuccessButtonDocumentTwo.setVisibility(View.VISIBLE);
    isDocumentTwoLoaded = true;
    updateSubmitButton();
  }

  @Override public void showDocumentTwoError() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      layoutLoadPhotoDocumentTwo.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
    } else {
      layoutLoadPhotoDocumentTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
    }
    txtSelectPhotoDocumentTwo.setVisibility(View.VISIBLE);
    driverAvatarButtonDocumentTwo.setVisibility(View.VISIBLE);
    driverAvatarLoadSuccessButtonDocumentTwo.setVisibility(View.GONE);
    isDocumentTwoLoaded = false;
    submitButton.setEnabled(false);
  }

  /**
   * Builds a fresh injector with this activity passed to both modules, then sets the data manager
   * and presenter on this activity.
   */
  @Override public void initView() {
    DaggerLoadDocumentInjector.builder()
        .loadDocumentModule(new LoadDocumentModule(this))
        .baseModule(new NetworkModule(this))
        .build()
        .injectMembers(this);
  }

  /**
   * LoadDocumentPresenter serves as this screen's ErrorHandler.
   */
  @Override public ErrorHandler getErrorHandler() {
    return presenter;
  }

  /**
   * Text is appended to what the views already hold. Example: with both documents mandatory, the
   * description reads description1, title one, and_too, title two, description2, separated by
   * spaces. With only the first mandatory, the second part is skipped and slot two is hidden.
   */
  @Override public void showDocumentInfo(DocumentRequirements documentRequirements) {
    loadDocumentDescriptionTxt.append(getString(R.string.load_document_description1));
    if (documentRequirements.getDocumentOneIsMandatory()) {
      loadDocumentDescriptionTxt.append(" " + documentRequirements.getDocumentOneTitle());
      txtSelectPhoto.append(getString(R.string.load_picture) + " " + documentRequirements.getDocumentOneTitle());
    }
    if (documentRequirements.getDocumentTwoIsMandatory()) {
      layoutLoadPhotoDocumentTwo.setVisibility(View.VISIBLE);
      hasDocumentTwo = true;
      loadDocumentDescriptionTxt.append(" " + getString(R.string.and_too) + " " + documentRequirements.getDocumentTwoTitle());
      txtSelectPhotoDocumentTwo.append(getString(R.string.load_picture) + " " + documentRequirements.getDocumentTwoTitle());
    } else if (!documentRequirements.getDocumentTwoIsMandatory()) {
      layoutLoadPhotoDocumentTwo.setVisibility(View.GONE);
    }
    loadDocumentDescriptionTxt.append(" " + getString(R.string.load_document_description2));
  }


  /**
   * A result other than RESULT_OK at any step, or a pick that brings no image, is ignored, leaving
   * the slot as it was.
   */
  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        if (resultCode == RESULT_OK) {
          cropCameraImage(data);
        }
        break;
      case REQUEST_GALLERY:
        if (resultCode == RESULT_OK) {
          cropGalleryImage(data);
        }
        break;
      case REQUEST_CROP:
        if (resultCode == RESULT_OK) {
          // The slot is the one chosen on click before the camera or gallery flow. The cropped Uri
          // is turned into a File for upload.
          if (isDocumentTwoSelected) {
            presenter.uploadSecondaryDocument(FileUtils.getFileFromUri(this, data.getData()));
          } else {
            presenter.uploadPrimaryDocument(FileUtils.getFileFromUri(this, data.getData()));
          }
        }
        break;
      default:
        break;
    }
  }

  @Override public void showState(final LoadDocumentContract.DocumentState documentState) {
    // In each handled state, exactly one of the three views is visible.
    switch (documentState) {
      case LOADING:
        loadingView.setVisibility(View.VISIBLE);
        failedView.setVisibility(View.GONE);
        loadDocumentView.setVisibility(View.GONE);
        break;
      case FAILED:
        loadingView.setVisibility(View.GONE);
        failedView.setVisibility(View.VISIBLE);
        loadDocumentView.setVisibility(View.GONE);
        break;
      case FILLED:
        loadingView.setVisibility(View.GONE);
        failedView.setVisibility(View.GONE);
        loadDocumentView.setVisibility(View.VISIBLE);
        break;
      // EMPTY has no case here, so it lands in default and leaves the visibility unchanged.
      default:
        break;
    }
  }

  /**
   * Passes the picked image on to crop. The cropped image comes back under REQUEST_CROP.
   */
  private void cropGalleryImage(Intent data) {
    // If no image came back, nothing is cropped and the slot stays as it was.
    if (!Camera2Activity.hasImage(data)) {
      return;
    }
    Intent cropIntent = new Intent(this, CropImageActivity.class);
    if (data != null && data.getData() != null) {
      cropIntent.setData(data.getData());
    } else {
      // No content Uri returned: fall back to the file path passed as an extra
      cropIntent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
    }
    startActivityForResult(cropIntent, REQUEST_CROP);
  }

  /**
   * The picked item comes back under REQUEST_GALLERY.
   */
  private void openGallery() {
    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
        REQUEST_GALLERY);
  }

  /**
   * The captured image comes back under REQUEST_CAMERA.
   */
  private void openCamera() {
    startActivityForResult(new Intent(this, Camera2Activity.class), REQUEST_CAMERA);
  }

  private void requestCameraPermission() {
    PermissionUtils.requestCameraPermission(this);
  }

  /**
   * Both permission checks compare against PERMISSION_GRANTED through ContextCompat.
   */
  private boolean hasCameraPermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
  }

  private boolean hasStoragePermission() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  private void requestStoragePermission() {
    PermissionUtils.requestStoragePermission(this);
  }

  /**
   * Prefers the Uri returned by Camera2Activity and otherwise uses its "camera_image_path" extra.
   * The crop result returns under REQUEST_CROP.
   */
  private void cropCameraImage(Intent data) {
    // Returns early when no image came back, like cropGalleryImage.
    if (!Camera2Activity.hasImage(data)) {
      return;
    }
    Intent cropIntent = new Intent(this, CropImageActivity.class);
    if (data != null && data.getData() != null) {
      cropIntent.setData(data.getData());
    } else {
      // No content Uri returned: fall back to the file path passed as an extra
      cropIntent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
    }
    startActivityForResult(cropIntent, REQUEST_CROP);
  }
}
