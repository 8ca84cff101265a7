/*
 * Signup screen where the user adds a face photo: it lets the user pick an image from the camera
 * or the gallery, asking for run-time permissions when needed, passes it through a crop screen and
 * hands the cropped file to the presenter for upload. The presenter reports back through
 * showPhotoPath, showNextScreen and showRetry, which switch the upload area between its chooser,
 * success and error looks and enable the submit button only after a success. Submit opens
 * LoadDocumentActivity, and initView injects the presenter and the other dependencies through
 * DaggerLoadFacePhotoComponent.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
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
import com.brivono.common.util.FileUtils;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.signup.loaddocument.LoadDocumentActivity;

import java.io.File;

public class LoadFacePhotoActivity extends MerchantBaseActivity implements LoadFacePhotoContract.View {

    /**
     * Not bound by ButterKnife; filled by injection in initView and also returned as the screen's
     * error handler.
     */
    LoadFacePhotoPresenter presenter;
    @BindView(R.id.layout_fullscreen_image)
    View layoutFullScreenImage;
    @BindView(R.id.fullScreenImage)
    ImageView fullScreenImage;
    @BindView(R.id.txt_select_photo)
    TextView txtSelectPhoto;
    @BindView(R.id.layout_load_photo)
    View layoutLoadPhoto;
    @BindView(R.id.textButtonAddPhoto)
    TextView txtButtonAddPhoto;
    @BindView(R.id.driver_avatar_button)
    View driverAvatarButton;
    @BindView(R.id.driver_avatar_load_success_button)
    View driverAvatarLoadSuccessButton;
    @BindView(R.id.driver_avatar_imageview)
    ImageView driverAvatarImageView;
    @BindView(R.id.submitButton)
    CompoundProgressButton submitButton;
    /**
     * Image shown in the full-screen overlay when the sample photo layout is tapped.
     */
    private String sampleImageUrl = "https://cdn.merchantapp.example/media/statics/sample-profile-image.png";

    @OnClick({R.id.image_close_fullscreen})
    public void onCloseFullScreenClick() {
        layoutFullScreenImage.setVisibility(View.GONE);
    }

    /**
     * Tapping the success button reopens the chooser, so a photo can be replaced after a
     * successful upload.
     */
    @OnClick({R.id.driver_avatar_load_success_button})
    void onAvatarLoadButton() {
        onDriverAvatarClick();
    }

    /**
     * Tapping the enlarged image closes the overlay, as the close icon does.
     */
    @OnClick({R.id.fullScreenImage})
    public void onFullScreenImageClick() {
        onCloseFullScreenClick();
    }

    @OnClick({R.id.back})
    void onCloseBtnClick() {
        onBackPressed();
    }

    @OnClick({R.id.layout_show_sample_photo})
    void onShowSamplePhotoClick() {
        layoutFullScreenImage.setVisibility(View.VISIBLE);
        // Black placeholder and error drawables keep the overlay dark while the sample loads or if
        // it fails to load.
        RequestOptions options = new RequestOptions().placeholder(new ColorDrawable(ContextCompat.getColor(this, R.color.black))).error(new ColorDrawable(ContextCompat.getColor(LoadFacePhotoActivity.this, R.color.black)));

        Glide.with(this).applyDefaultRequestOptions(options).load(sampleImageUrl).into(fullScreenImage);

    }

    @OnClick({R.id.driver_avatar_button})
    void onDriverAvatarClick() {
        showAvatarChooser();
    }

    private void showAvatarChooser() {


        // The dialog is built from a custom layout and is cancelable; its two options are looked
        // up after show, and each click starts its flow before dismissing the dialog.
        final MaterialDialog dialog = new MaterialDialog.Builder(this).customView(R.layout.dialog_upload_avatar_signup, false).cancelable(true).build();
        dialog.getCustomView().setFitsSystemWindows(true);
        dialog.show();

        TextView cameraView = (TextView) dialog.findViewById(R.id.choose_from_camera);
        TextView galleryView = (TextView) dialog.findViewById(R.id.choose_from_gallery);

        cameraView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFromCamera();
                dialog.dismiss();
            }
        });
        galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFromGallery();
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_face_photo);

        ButterKnife.bind(this);

        // Submit starts disabled; showNextScreen enables it after an upload and showRetry disables
        // it again.
        submitButton.setEnabled(false);
        submitButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View buttonView) {
                openLoadDocument();
            }
        });

    }

    /**
     * Starts the document step without finishing this screen, so going back returns here.
     */
    private void openLoadDocument() {

        Intent intent = new Intent(LoadFacePhotoActivity.this, LoadDocumentActivity.class);
        startActivity(intent);

    }

    /**
     * The module is given this activity as the view, and NetworkModule is given it as the source
     * of the component's context.
     */
    @Override
    public void initView() {
        DaggerLoadFacePhotoComponent.builder()
                .setModule(new LoadFacePhotoModule(this))
                .setActivityModule(new NetworkModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public void showPhotoPath(String imageUrl) {
        // A null or empty URL sets the ic_close drawable directly; otherwise Glide loads the URL
        // with ic_close as placeholder and error image.
        if (imageUrl != null && imageUrl.length() > 0) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_close).error(R.drawable.ic_close);
            Glide.with(this).load(imageUrl).apply(options).into(driverAvatarImageView);
        } else {
            driverAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_close));
        }
    }

    public void chooseFromGallery() {
        // The check applies only above LOLLIPOP: SDK 21 opens the gallery at once, while SDK 22
        // and later need the storage permission; without it a request is made and the gallery is
        // opened from onRequestPermissionsResult if granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (!hasStoragePermission()) {
                requestStoragePermission();
                return;
            }
        }
        openGallery();
    }

    public void chooseFromCamera() {
        // Above LOLLIPOP both camera and storage permission are required; if either is missing
        // only requestCameraPermission is called, and a grant under code 3 opens the camera.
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


    @Override
    public void showNextScreen() {

        // setBackgroundDrawable is used below JELLY_BEAN, where setBackground does not exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layoutLoadPhoto.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
        } else {
            layoutLoadPhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_succes_load_photo));
        }

        // Swaps the chooser button for the success button, whose click still reopens the chooser.
        txtSelectPhoto.setVisibility(View.GONE);
        driverAvatarButton.setVisibility(View.GONE);
        driverAvatarLoadSuccessButton.setVisibility(View.VISIBLE);

        submitButton.setEnabled(true);

    }

    @Override
    public void showRetry() {


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layoutLoadPhoto.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
        } else {
            layoutLoadPhoto.setBackground(ContextCompat.getDrawable(this, R.drawable.layout_error_load_photo));
        }
        // Undoes showNextScreen's view changes and shows the error background instead.
        txtSelectPhoto.setVisibility(View.VISIBLE);
        driverAvatarButton.setVisibility(View.VISIBLE);
        driverAvatarLoadSuccessButton.setVisibility(View.GONE);

        submitButton.setEnabled(false);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only grantResults[0] is checked, so the first result decides. A storage denial does
        // nothing visible, while a camera denial shows an error message.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 1: storage access for the gallery
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                }
                break;
            // 3: camera access
            case 3: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    showErrorResource(R.string.error_unable_capture_image_without_permission);
                }
                break;
            }
        }
    }

    /**
     * Flow by request code: 3 camera result to crop, 4 gallery result to crop, 5 crop result to
     * upload. Any result other than RESULT_OK, or one that brings no image, ends the flow silently.
     * Code 3 here is separate from permission request code 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // image taken with the camera
            case 3:
                if (resultCode == RESULT_OK) {
                    cropCameraResult(data);
                }
                break;
            // image picked from the gallery
            case 4:
                if (resultCode == RESULT_OK) {
                    cropGalleryResult(data);
                }
                break;
            // cropped image, ready for upload
            case 5:
                if (resultCode == RESULT_OK) {

                    // FileUtils turns the crop screen's returned Uri into the File that is
                    // uploaded.
                    presenter.uploadPhoto(FileUtils.getFileFromUri(this, data.getData()));
                }
                break;
        }
    }

    /**
     * Nothing happens unless Camera2Activity.hasImage accepts the result. The crop screen then
     * gets the intent's Uri, or, when there is none, a file Uri built from the camera_image_path
     * extra.
     */
    private void cropCameraResult(Intent data) {
        if (!Camera2Activity.hasImage(data)) {
            return;
        }
        Intent intent = new Intent(this, CropImageActivity.class);
        if (data == null || data.getData() == null) {
            intent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
        } else {
            intent.setData(data.getData());
        }
        startActivityForResult(intent, 5);
    }

    /**
     * Same steps as cropCameraResult: gallery results pass the same hasImage check and the same
     * path fallback.
     */
    private void cropGalleryResult(Intent data) {
        if (!Camera2Activity.hasImage(data)) {
            return;
        }
        Intent intent = new Intent(this, CropImageActivity.class);
        if (data == null || data.getData() == null) {
            intent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
        } else {
            intent.setData(data.getData());
        }
        startActivityForResult(intent, 5);
    }

    private void openGallery() {
        // Picks from external image content; the result comes back under code 4.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 4);
    }

    private void openCamera() {
        Intent intent = new Intent(this, Camera2Activity.class);
        // The camera screen's result comes back under code 3.
        startActivityForResult(intent, 3);
    }

    private void requestCameraPermission() {
        PermissionUtils.requestCameraPermission(this);
    }

    /**
     * Checks CAMERA only; chooseFromCamera also checks storage separately.
     */
    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasStoragePermission() {
        // READ_EXTERNAL_STORAGE gates both the gallery and the camera flow.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }


    private void requestStoragePermission() {
        PermissionUtils.requestStoragePermission(this);
    }
}
