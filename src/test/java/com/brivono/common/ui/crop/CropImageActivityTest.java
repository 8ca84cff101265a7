/*
 * Runs CropImageActivity under Robolectric with shadowed graphics and checks both of its endings.
 * Confirming a crop of a readable image must answer RESULT_OK with a file URI. Opening a path that
 * does not exist must end with RESULT_CANCELED.
 */
package com.brivono.common.ui.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.brivono.common.R;
import com.brivono.merchant.ui.registeration.signup.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
// Shadowed graphics: the same on x86 and Arm (no native graphics runtime needed).
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CropImageActivityTest {

    @Test
    public void savesTheCentredSquareAndAnswersItsUri() throws Exception {
        // From photo(300, 200) the test expects a 200 by 200 result, a square with the shorter
        // side.
        CropImageActivity crop = crop(Uri.fromFile(Steps.photo(300, 200)));
        crop.findViewById(R.id.crop_confirm).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height of the saved file, without decoding
        // its pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath(), size);
        assertEquals(200, size.outWidth);
        assertEquals(200, size.outHeight);

        // an image that can't be read ends the screen without an answer
        CropImageActivity unreadable = crop(Uri.fromFile(new File("/no/such/photo.jpg")));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unreadable).getResultCode());
    }

    private static CropImageActivity crop(Uri image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class).setData(image);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        return Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
    }
}
