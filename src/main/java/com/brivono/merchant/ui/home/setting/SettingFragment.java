/*
 * Settings page of the merchant home screen. It shows the notification, alert volume and
 * background-service settings, the avatar, title and app version, and turns user actions into
 * presenter calls. initView builds a DaggerSettingComponent that injects presenter and passes this
 * fragment as the presenter's view, so it must run before onViewCreated calls presenter.reset.
 * Changing the avatar is a chain of activity results: camera or gallery first, then
 * CropImageActivity, then presenter.uploadDocument with the cropped file. Permission checks gate
 * starting the camera and gallery, and onRequestPermissionsResult resumes them when the first
 * result is granted.
 */
package com.brivono.merchant.ui.home.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.camera2.Camera2Activity;
import com.brivono.common.ui.crop.CropImageActivity;
import com.brivono.common.ui.widget.ConfirmDialog;
import com.brivono.common.util.PermissionUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.profile.Settings;
import com.brivono.common.util.FileUtils;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.setting.dialog.TitleDialog;
import com.brivono.merchant.ui.home.setting.sheba.ShebaActivity;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class SettingFragment extends MerchantBaseFragment implements HomePage, SettingContract.SettingView {

  /**
   * Activity-result codes (3, 4, 5) and permission-request codes (1, 3) arrive through separate
   * callbacks, so CAMERA_REQUEST_CODE and CAMERA_STORAGE_REQUEST can both be 3 without clashing.
   */
  public static final int GALLERY_REQUEST_CODE = 4;
  public static final int CAMERA_REQUEST_CODE = 3;
  public static final int GALLERY_CROP_CODE = 5;
  public static final int GALLERY_STORAGE_REQUEST = 1;
  public static final int CAMERA_STORAGE_REQUEST = 3;

  @BindView(R.id.action_bar)
  RelativeLayout actionBar;

  @OnClick(R.id.change_cash_account)
  void onChangeCashAccountClick(){
    Intent intent = new Intent(getActivity(),ShebaActivity.class);
    startActivity(intent);
  }

  @BindView(R.id.change_title_btn)
  Button changeTitleBtn;

  @OnClick(R.id.change_title_btn)
  void onChangeTitleButton(){

    // The dialog starts with the title currently shown. Whatever string TitleDialog passes to
    // showLoading is saved through presenter.saveTitle, and then the dialog closes.
    new TitleDialog(getActivity(),  driverTitleTextView.getText().toString()) {
      @Override
      public void showLoading(String message) {
        presenter.saveTitle(message);
        dismiss();
      }

      @Override
      public void hideLoading() {

      }
    }.show();
  }

  @BindView(R.id.controlBackgroundService)
  Switch controlBackgroundService;

  @BindView(R.id.change_cash_account)
  TextView changeCashAccount;

  @BindView(R.id.driver_avatar_imageview)
  CircleImageView driverAvatarImageView;
  /**
   * Tapping the avatar opens the camera, gallery and delete choices.
   */
  @OnClick(R.id.driver_avatar_imageview) void onDriverAvatarClick() {
    showAvatarDialog();
  }

  @BindView(R.id.driver_title_textview)
  TextView driverTitleTextView;

  @BindView(R.id.notificationEnableSwitch)
  Switch notificationEnableSwitch;

  @BindView(R.id.notificationVolumeSeekBar)
  SeekBar notificationVolumeSeekBar;

  @BindView(R.id.support_call)
  TextView supportCall;

  @BindView(R.id.setting_signout)
  TextView settingSignout;

  @OnClick(R.id.setting_signout)
  public void onSettingSignOutClick() {
    // Logout runs only after confirmation; cancelling does nothing.
    new ConfirmDialog(getActivity(), 0, R.string.question_logout_contet, R.string.button_confirm, R.string.button_cancel) {
      @Override public void onConfirmed() {
        presenter.logout();
      }

      @Override public void onCancelled() {

      }
    }.show();
  }

  @OnClick(R.id.support_call)
  public void onSupportCall() {
    // ACTION_DIAL opens the dialer with the support number filled in and leaves placing the call
    // to the user.
    Uri uri = Uri.parse("tel:" + presenter.getSupportPhone());
    startActivity(new Intent(Intent.ACTION_DIAL, uri));
  }

  @BindView(R.id.app_version)
  TextView appVersion;

  public SettingFragment() {

  }

  /**
   * Uses the no-argument constructor, so the fragment carries no arguments bundle.
   */
  public static SettingFragment newInstance() {
    return new SettingFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Null until initView runs the component's inject; every presenter call below depends on that.
   */
  SettingPresenter presenter;

  @Override public void initView() {
    // Builds a fresh component with its own cached providers on each call. The view module gets
    // this fragment, so the presenter's view callbacks land here.
    DaggerSettingComponent.create()
        .settingModule(new SettingViewModule(this))
        .activityModule(new NetworkModule(getActivity()))
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_setting, container, false);
    // Binding fills the @BindView fields and click handlers from the inflated layout before
    // showSettings or other view callbacks use them.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.reset();
  }

  @Override
  public void showSettings(final Settings settings) {
    // As with the seek bar below, the switch is set before its listener is attached, so showing
    // the stored value does not save it again.
    notificationEnableSwitch.setChecked(settings.isNotificationEnabled());
    // The connection service is started from the stored flag each time settings are shown.
    presenter.startConnectionService(settings.isNotificationEnabled());
    // The listener edits the same Settings object captured by this call and saves it whole, so all
    // three controls write into one shared instance.
    notificationEnableSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener(){
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setNotificationEnabled(isChecked);
        presenter.saveSettings(settings);
        presenter.startConnectionService(isChecked);
      }
    });

    // Progress is saved as the alert volume. The listener is attached afterwards, so this setProgress
    // does not save.
    notificationVolumeSeekBar.setProgress(settings.getAlertVolume());
    notificationVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.setAlertVolume(progress);
        presenter.saveSettings(settings);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });

    // Toggling only saves the flag; unlike the notification switch, it does not call
    // startConnectionService.
    controlBackgroundService.setChecked(settings.isServiceEnabled());
    controlBackgroundService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        settings.setServiceEnabled(isChecked);
        presenter.saveSettings(settings);
      }
    });
  }

  @Override public void startConnectionService(boolean android6) {
     // Starts ConnectionService with an explicit intent through the fragment's context.
     getContext().startService(new Intent(getContext() , ConnectionService.class));
  }

  /**
   * The HomePage callbacks below need no work on this page, and hasPendingRequest always reports
   * false.
   */
  @Override public void onUnreadCountChanged(final int page) {

  }

  @Override
  public void onPageVisibilityChanged(int fromPage, int toPage) {

  }

  @Override public boolean hasPendingRequest() {
    return false;
  }

  @Override public void refresh() {

  }

  @Override public void onMerchantInfoLoaded() {

  }

  @Override public void showToast(String message) {
    super.showToast(message);
  }

  @Override public ErrorHandler getErrorHandler() {
    // Error handling is delegated to the injected presenter.
    return presenter;
  }

  @Override public void navigateToLogin() {
    Intent intent = new Intent(getActivity(), EnterMobileActivity.class);
    startActivity(intent);
    // Finishing the host activity keeps the back button from returning to this screen.
    getActivity().finish();
  }

  @Override public void showAvatar(String picture) {
    // A null or empty URL shows the bundled avatar. Otherwise Glide loads the URL and shows that
    // same avatar while loading and if loading fails.
    if (picture != null && picture.length() > 0) {
      com.bumptech.glide.request.RequestOptions settings = new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_base_avatar).error(
          R.drawable.ic_base_avatar);
      com.bumptech.glide.Glide.with(this).load(picture).apply(settings).into(driverAvatarImageView);
    } else {
      driverAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_base_avatar));
    }

  }

  @Override public void showDefaultAvatar() {
    driverAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_base_avatar));
  }

  @Override public void showDriverTitle(String driverTitle) {
    driverTitleTextView.setText(driverTitle);
  }

  @Override public void onRequestPermissionsResult(int requestCode , String[] permissions , int[] grantResults) {
    super.onRequestPermissionsResult(requestCode , permissions , grantResults);
    // Only the first grant result is read, and an empty array, as delivered when the request is
    // interrupted, counts as denied. A gallery denial is silent, while a camera denial shows an
    // error.
    switch (requestCode) {
      case GALLERY_STORAGE_REQUEST:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          pickImageFromGallery();
        }
        break;
      case CAMERA_STORAGE_REQUEST:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          startCamera();
        } else {
          showErrorResource(R.string.error_unable_capture_image_without_permission);
        }
        break;
    }
  }

  @Override public void onActivityResult(int requestCode , int resultCode , Intent data) {
    // Any result other than RESULT_OK, such as the user backing out, ends the chain at that step.
    switch (requestCode) {
      case CAMERA_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          handleCameraResult(data);
        }
        break;

      case GALLERY_REQUEST_CODE:
        if (resultCode == Activity.RESULT_OK) {
          handleGalleryResult(data);
        }
        break;

      case GALLERY_CROP_CODE:
        if (resultCode == Activity.RESULT_OK) {
          // The crop step's output URI becomes a File for upload; this is the last link of both
          // the camera and gallery flows.
          presenter.uploadDocument(FileUtils.getFileFromUri(getActivity() , data.getData()));
        }
        break;
    }

  }

  public void showAvatarDialog() {
    // cancelable(true) lets back or a tap outside close the sheet without a choice.
    final com.afollestad.materialdialogs.MaterialDialog materialDialog =
        new com.afollestad.materialdialogs.MaterialDialog.Builder(getActivity()).customView(R.layout.dialog_upload_avatar , false)
            .cancelable(true)
            .build();
    materialDialog.getCustomView().setFitsSystemWindows(true);
    materialDialog.show();
    TextView takeFromCamera = (TextView) materialDialog.findViewById(R.id.choose_from_camera);
    TextView takeFromGallery = (TextView) materialDialog.findViewById(R.id.choose_from_gallery);
    TextView deleteAvatar = (TextView) materialDialog.findViewById(R.id.delete_last_photo);

    // The delete option shows only when hasNoAvatar() is false. Choosing it calls deleteAvatar().
    if (presenter.hasNoAvatar()) {
      deleteAvatar.setVisibility(View.GONE);
    } else {
      deleteAvatar.setVisibility(View.VISIBLE);

    }

    // Each option dismisses the dialog after starting its action, so the dialog does not stay
    // behind the picker or camera.
    takeFromCamera.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        chooseFromCamera();
        materialDialog.dismiss();
      }
    });

    takeFromGallery.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        chooseFromGallery();
        materialDialog.dismiss();

      }
    });

    deleteAvatar.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.deleteAvatar();
        materialDialog.dismiss();
      }
    });

  }

  public void chooseFromGallery() {
    // LOLLIPOP is API 21, so API 22 and above check READ_EXTERNAL_STORAGE first, while 21 and
    // below open the picker directly. For example, API 23 without the permission requests it
    // instead of opening the picker.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !hasStoragePermission()) {
      requestStoragePermission();
    } else {
      pickImageFromGallery();
    }
  }

  public void chooseFromCamera() {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      // Both camera and storage permission must already be granted; missing either one leads to a
      // request instead of starting Camera2Activity.
      if (hasCameraPermission() && hasStoragePermission()) {
        startCamera();
      } else
        requestCameraPermission(CAMERA_STORAGE_REQUEST);
    } else {
      startCamera();
    }
  }

  @Override public void showAppVersion(String appVersionText) {
    // The version text is formatted into the R.string.version template.
    appVersion.setText(getString(R.string.version , appVersionText));
  }

  private void startCamera() {
    // Camera2Activity's result returns as CAMERA_REQUEST_CODE and goes on to handleCameraResult.
    startActivityForResult(new Intent(getActivity() , Camera2Activity.class) , CAMERA_REQUEST_CODE);
  }

  private void pickImageFromGallery() {
    // ACTION_PICK on the external images collection lets the user choose one picture, whose URI
    // returns in the result's data.
    Intent imagePickerIntent = new Intent(Intent.ACTION_PICK ,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    startActivityForResult(imagePickerIntent , GALLERY_REQUEST_CODE);
  }

  private boolean hasStoragePermission() {
    // Only read access to external storage is checked, and both the gallery and camera paths rely
    // on it.
    return android.support.v4.content.ContextCompat.checkSelfPermission(getActivity() ,
        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
  }

  private boolean hasCameraPermission() {
    return android.support.v4.content.ContextCompat.checkSelfPermission(getActivity() , Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED;
  }

  private void requestStoragePermission() {
    PermissionUtils.requestStoragePermission(this);
  }

  private void requestCameraPermission(final int requestId) {
    PermissionUtils.requestCameraPermission(this);
  }

  /**
   * The picked URI is used when present. Otherwise the file path passed in the "camera_image_path"
   * extra is used. A result with neither is ignored.
   */
  private void handleGalleryResult(Intent data) {
    if (!Camera2Activity.hasImage(data)) {
      return;
    }
    // The chosen image goes to cropping; its result arrives as GALLERY_CROP_CODE and is uploaded
    // in onActivityResult.
    Intent intent = new Intent(getActivity() , CropImageActivity.class);
    if (data != null && data.getData() != null) {
      intent.setData(data.getData());
    } else {
      intent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
    }
    startActivityForResult(intent , GALLERY_CROP_CODE);
  }

  private void handleCameraResult(Intent data) {
    // Same crop hand-off as the gallery path, but without the hasImage check. When the result
    // carries no URI, the camera_image_path extra names the file.
    Intent intent = new Intent(getActivity() , CropImageActivity.class);
    if (data != null && data.getData() != null) {
      intent.setData(data.getData());
    } else {
      intent.setData(Uri.fromFile(new File(data.getStringExtra("camera_image_path"))));
    }
    startActivityForResult(intent , GALLERY_CROP_CODE);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }
}
