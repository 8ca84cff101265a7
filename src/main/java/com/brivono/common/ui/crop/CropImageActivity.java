/*
 * Loads the image named by the Intent data, cuts out its centred square and shows it with cancel
 * and confirm buttons. Content Uris are first copied to a cache file by FileUtils.getFileFromUri,
 * and the file is then decoded at a bounded size by BitmapLoader. The cropped bitmap is kept in a
 * field until confirm writes it out in save(). Every path ends with finish(), so the caller always
 * gets a result.
 */
package com.brivono.common.ui.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.brivono.common.R;
import com.brivono.common.util.FileUtils;
import com.naver.android.helloyako.imagecrop.bitmap.BitmapLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops the image given as the Intent data (a file or content Uri) to its centred square and shows
 * it. Confirming saves the square as a JPEG in the app's cache and answers RESULT_OK with its file
 * Uri as the result data; cancelling, or an image that can't be read, answers RESULT_CANCELED.
 */
public class CropImageActivity extends Activity {

    /** Longest side the image is loaded at (BitmapLoader may keep up to twice this). */
    private static final int MAX_SIDE = 1024;

    /**
     * The square shown on screen and written by save(); it is set before either button listener is
     * installed.
     */
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        // With no Intent data, or when the content can't be copied, source is null and the bitmap
        // stays null.
        File source = getIntent().getData() == null ? null : FileUtils.getFileFromUri(this, getIntent().getData());
        Bitmap bitmap = source == null ? null : BitmapLoader.loadBitmap(source.getPath(), MAX_SIDE, MAX_SIDE);
        // A null bitmap means nothing could be read; finishing without setResult answers
        // RESULT_CANCELED.
        if (bitmap == null) {
            finish();
            return;
        }
        cropped = cropSquare(bitmap);
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(cropped);
        findViewById(R.id.crop_cancel).setOnClickListener(view -> finish());
        findViewById(R.id.crop_confirm).setOnClickListener(view -> save());
    }

    /**
     * The side is the shorter edge and the offsets centre it: 1200x800 gives side 800, x offset
     * (1200-800)/2 = 200 and y offset 0.
     */
    static Bitmap cropSquare(Bitmap bitmap) {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    private void save() {
        // A timestamped name, so repeated saves don't overwrite one another.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            // Quality 90 of 100; the result is set only after compress returns without an
            // IOException.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(out)));
        } catch (IOException e) {
            // the result stays RESULT_CANCELED
        }
        // Runs whether or not writing succeeded.
        finish();
    }
}
