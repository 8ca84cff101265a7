/*
 * Asks for the camera or storage permissions from either an Activity or a support Fragment, using
 * fixed request codes. The Fragment overloads deliver the answer to the fragment's own
 * onRequestPermissionsResult, not to the activity's.
 */
package com.brivono.common.util;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * Runtime permission requests for the photo screens. The answers arrive in the caller's
 * onRequestPermissionsResult under REQUEST_STORAGE (1) or REQUEST_CAMERA (3).
 */
public class PermissionUtils {

    /**
     * Callers compare these values in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE = 1;
    private static final int REQUEST_CAMERA = 3;

    // The camera path also reads the taken image back from storage.
    private static final String[] CAMERA = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Storage only, for picking an existing image.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Asks for both permissions in one dialog sequence; the grant results come in the same order
     * as the array.
     */
    public static void requestCameraPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, CAMERA, REQUEST_CAMERA);
    }

    public static void requestStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }

    /**
     * Same request, routed through the fragment so its callback receives the result.
     */
    public static void requestCameraPermission(Fragment fragment) {
        fragment.requestPermissions(CAMERA, REQUEST_CAMERA);
    }

    public static void requestStoragePermission(Fragment fragment) {
        fragment.requestPermissions(STORAGE, REQUEST_STORAGE);
    }
}
