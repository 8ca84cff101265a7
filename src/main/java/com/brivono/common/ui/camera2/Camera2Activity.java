/*
 * Starts the device camera app so that it writes a full-size photo into a fresh JPEG under the
 * cache's "camera" folder, then relays the outcome to the caller and finishes. The photo file is
 * picked in onCreate, kept across recreation by onSaveInstanceState, and checked in
 * onActivityResult. The photo path is handed to the camera app through the FileProvider authority
 * formed from the package name plus ".camera". hasImage lets callers accept either this activity's
 * path extra or a gallery Uri.
 */
package com.brivono.common.ui.camera2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Takes a photo with the device's camera app into a file of the app's cache. RESULT_OK carries the
 * file's path in the "camera_image_path" extra, where the photo screens read it; with no camera app,
 * or when the user backs out, the result is RESULT_CANCELED.
 */
public class Camera2Activity extends Activity {

    public static final String EXTRA_IMAGE_PATH = "camera_image_path";
    private static final int REQUEST_CAPTURE = 1;

    /**
     * Target file of the capture; set in onCreate, either freshly or from saved state, before any
     * other callback reads it.
     */
    private File photo;

    /** Whether a camera or gallery result brings an image: a Uri, or a path under EXTRA_IMAGE_PATH. */
    public static boolean hasImage(Intent data) {
        return data != null && (data.getData() != null || data.getStringExtra(EXTRA_IMAGE_PATH) != null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When recreated, the capture started earlier is still pending, so only the path is
        // restored and no second camera app is launched.
        if (savedInstanceState != null) {
            photo = new File(savedInstanceState.getString(EXTRA_IMAGE_PATH));
            return;
        }
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // The millisecond timestamp gives each capture its own file name.
        photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // The camera app writes the full-size photo through this provider's content Uri.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".camera", photo))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // With no app able to handle the capture intent, the activity finishes without setting a
        // result, so the caller gets RESULT_CANCELED.
        if (capture.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the path under the same key that onCreate reads back.
        outState.putString(EXTRA_IMAGE_PATH, photo.getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An empty or missing file gives length 0, so RESULT_OK is sent only when the camera
        // actually wrote bytes; otherwise the default RESULT_CANCELED stands.
        if (resultCode == RESULT_OK && photo.length() > 0) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_PATH, photo.getPath()));
        }
        finish();
    }
}
