/*
 * Shared helpers for the sign-up tests. click reopens Butter Knife's debounce gate, clicks, then
 * idles. photo writes a solid red JPEG into the app's cache directory. showsPhoto checks whether
 * an ImageView now displays such a picture.
 */
package com.brivono.merchant.ui.registeration.signup;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

/** What the sign-up tests share: a Butter Knife click, a photo on the device, and whether it shows. */
public final class Steps {

    private Steps() {
    }

    /**
     * Clicks a view bound by Butter Knife. Its debouncing gate is static and reopens on the main
     * looper, whose queue Robolectric drops between tests, so it is opened here first.
     */
    public static void click(View view) {
        // Set through reflection, since the field is a static of the library class.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        // Idling runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A red JPEG of the given size, as a camera or the gallery leaves one on the device. */
    public static File photo(int width, int height) throws IOException {
        // createTempFile gives each photo a distinct name in the cache directory.
        File file = File.createTempFile("photo", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.RED);
            // JPEG at quality 90; the solid red fill comes back close enough for the thresholds in
            // showsPhoto.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Whether the view shows a photo from {@link #photo}, once Glide has had a frame to load it. */
    public static boolean showsPhoto(ImageView view) {
        // 20 ms of main-looper time for Glide to set the drawable.
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
        // Any other drawable, or none, counts as no photo.
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Only the centre pixel is sampled.
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Red above 240 with green plus blue under 16 leaves room for JPEG error while still
        // rejecting other colours.
        return Color.red(centre) > 0xF0 && Color.green(centre) + Color.blue(centre) < 0x10;
    }
}
