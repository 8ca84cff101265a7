/*
 * Takes the face photo screen through the whole camera path under Robolectric: the photo source
 * dialog, Camera2Activity, the external capture intent, the crop screen and the upload.
 * Robolectric does not run started activities, so each one is built from the intent it was started
 * with. Its result is then passed back by hand with receiveResult, in the same order the app would
 * see the results. The second test feeds in empty camera and gallery results and expects nothing
 * to happen.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import com.brivono.common.ui.camera2.Camera2Activity;
import com.brivono.common.ui.crop.CropImageActivity;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.Steps;
import com.brivono.merchant.ui.registeration.signup.loaddocument.LoadDocumentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoadFacePhotoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void aCameraPhotoIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, false);
        // The permissions are granted up front so the screen goes straight to the camera instead
        // of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // An activity that answers ACTION_IMAGE_CAPTURE in the default category is registered, so
        // the capture intent has something to resolve to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(cameraApp, capture);
        LoadFacePhotoActivity activity = Robolectric.buildActivity(LoadFacePhotoActivity.class).setup().get();

        Steps.click(activity.findViewById(R.id.driver_avatar_button));
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_camera).performClick();
        Intent toCamera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Camera2Activity camera = Robolectric.buildActivity(Camera2Activity.class, toCamera).setup().get();
        // the camera app writes its photo where Camera2Activity's content Uri points (cache/camera/...)
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The 400 by 300 photo is copied under the cache directory at the output Uri's path, as
        // the captured picture.
        Files.copy(Steps.photo(400, 300).toPath(), new File(app.getCacheDir(), output.getPath()).toPath());
        // The capture result comes back with no data, so Camera2Activity has to read the photo
        // from the file it named.
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        // Camera2Activity's own result is then forwarded to the face photo screen, which answers
        // by starting the crop screen.
        shadowOf(activity).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent toCrop = shadowOf(activity).getNextStartedActivityForResult().intent;
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        // Confirming the crop sets the crop screen's result, which is forwarded the same way.
        crop.findViewById(R.id.crop_confirm).performClick();
        shadowOf(activity).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        Backend.await(() -> activity.submitButton.isEnabled());
        LocalStorage storage = new LocalStorage(app);
        String avatar = storage.getUserInfo().getAvatarUrl();
        assertTrue(avatar, avatar.startsWith(Backend.api() + "files/"));
        // The uploaded URL ends up both in the stored user info and in the sign-up draft.
        assertEquals(avatar, storage.getUserInfoRegister().getAvatarImage());
        // The picture shown is the one read back from the upload.
        Backend.await(() -> Steps.showsPhoto(activity.findViewById(R.id.driver_avatar_imageview)));
        activity.findViewById(R.id.submitButton).findViewById(R.id.button).performClick();
        assertEquals(LoadDocumentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCameraOrGalleryResultWithNoImageIsIgnored() throws Exception {
        LoadFacePhotoActivity activity = Robolectric.buildActivity(LoadFacePhotoActivity.class).setup().get();
        // Request code 3 with no intent, and request code 4 with no intent or with an intent that
        // has no data, are all ignored.
        activity.onActivityResult(3, Activity.RESULT_OK, null);
        activity.onActivityResult(4, Activity.RESULT_OK, null);
        activity.onActivityResult(4, Activity.RESULT_OK, new Intent());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.submitButton.isEnabled());
    }
}
