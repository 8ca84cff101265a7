/*
 * Tests the settings page of HomeActivity against Backend: changing the title, saving the switches
 * and volume, dialling support, uploading and deleting an avatar through the gallery and crop
 * steps, and signing out. Before each test, openSettings signs in a fresh merchant, builds
 * HomeActivity and finds the settings view, keeping them in the home and page fields. Each test
 * checks the outcome on screen, in LocalStorage, or both. Waits go through Backend.await, and page
 * comes from QrCodeFragmentTest.
 */
package com.brivono.merchant.ui.home.setting;

import static com.brivono.merchant.ui.home.qrcode.QrCodeFragmentTest.page;
import static com.brivono.merchant.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.brivono.common.ui.crop.CropImageActivity;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.profile.Settings;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;
import com.brivono.merchant.ui.registeration.signup.Steps;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /**
     * These fields are set anew before every test, so no test sees another test's activity or
     * view.
     */
    private HomeActivity home;
    private View page;

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Before
    public void openSettings() throws Exception {
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        page = page(home, SettingFragment.class).getView();
    }

    @After
    public void settle() throws Exception {
        Backend.settle();
    }

    @Test
    public void savesANewTitle() throws Exception {
        // The page fills on open.
        assertTrue(((TextView) page.findViewById(R.id.app_version)).getText().toString().contains("2.0.0"));
        page.findViewById(R.id.change_title_btn).performClick();
        // The dialog's text field takes the new title and its button saves it; the title view
        // below is then expected to follow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Corner Shop");
        dialog.findViewById(com.brivono.common.R.id.button).performClick();

        TextView title = page.findViewById(R.id.driver_title_textview);
        await(() -> "Corner Shop".equals(title.getText().toString()));
        // The new title must reach LocalStorage as well as the screen.
        assertEquals("Corner Shop", new LocalStorage(home).getUserInfo().getTitle());
    }

    @Test
    public void savesTheSwitchesAndVolumeAndDialsSupport() {
        ((Switch) page.findViewById(R.id.notificationEnableSwitch)).setChecked(false);
        ((SeekBar) page.findViewById(R.id.notificationVolumeSeekBar)).setProgress(5);
        ((Switch) page.findViewById(R.id.controlBackgroundService)).setChecked(false);
        // Each control saves as soon as it changes: the settings read right after the three
        // changes already hold them, with no save button pressed.
        Settings saved = new LocalStorage(home).getSettings();
        assertTrue(!saved.isNotificationEnabled() && saved.getAlertVolume() == 5 && !saved.isServiceEnabled());

        page.findViewById(R.id.support_call).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+982100000000", dial.getDataString());
        // Butter Knife takes clicks again once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void uploadsAPickedAndCroppedAvatarThenDeletesIt() throws Exception {
        // Read access is granted before the tap, so choosing the gallery leads straight to the
        // picker, which the next started activity is expected to be.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.findViewById(R.id.driver_avatar_imageview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_gallery).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        // The pick result carries the file from Steps.photo(200, 200) as its data URI, and the app
        // answers it by starting CropImageActivity.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Steps.photo(200, 200))));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The crop result hands back the same URI the crop was given, as if the picture were kept
        // unchanged.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(crop.getData()));
        // Waits until LocalStorage holds an avatar URL; the next wait checks that the picture
        // shown matches the one uploaded.
        await(() -> new LocalStorage(home).getUserInfo().getAvatarUrl() != null);
        // The avatar shown is the picture read back from the upload.
        await(() -> Steps.showsPhoto(page.findViewById(R.id.driver_avatar_imageview)));

        page.findViewById(R.id.driver_avatar_imageview).performClick();
        // Deleting the last photo must clear the stored avatar URL again.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_last_photo).performClick();
        await(() -> new LocalStorage(home).getUserInfo().getAvatarUrl() == null);
    }

    @Test
    public void logsOutToEnterMobileWithTheSessionCleared() throws Exception {
        page.findViewById(R.id.setting_signout).performClick();
        // The confirm button comes from the common module's R, not from the merchant app's R.
        ShadowDialog.getLatestDialog().findViewById(com.brivono.common.R.id.confirm_action).performClick();

        await(home::isFinishing);
        assertEquals(EnterMobileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(new LocalStorage(home).getToken().getAccessToken());
    }
}
