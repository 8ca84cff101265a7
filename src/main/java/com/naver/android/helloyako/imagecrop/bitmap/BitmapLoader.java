/*
 * Loads an image file scaled down toward a requested size and turned upright from its EXIF
 * orientation. loadBitmap first reads only the dimensions, lets calculateSampleSize pick a
 * power-of-two sample size, decodes, and then passes the result to rotateBitmap.
 */
package com.naver.android.helloyako.imagecrop.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

public class BitmapLoader {

    public static Bitmap loadBitmap(String filePath, int maxWidth, int maxHeight) {
        return loadBitmap(filePath, maxWidth, maxHeight, false);
    }

    public static Bitmap loadBitmap(String filePath, int maxWidth, int maxHeight, boolean checkTextureMax) {
        if(filePath == null){
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();

        // 비트맵 옵션 설정해주기.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no pixels are allocated; only outWidth and outHeight are
        // filled for the sample-size calculation.
        BitmapFactory.decodeFile(filePath, options);

        // 원하는 크기로 inSampleSize 설정하면 자동으로 bitmap 을 1/inSampleSize 사이즈로 리사이즈 해준다.
        options.inSampleSize = calculateSampleSize(options, maxWidth, maxHeight, checkTextureMax);

        options.inJustDecodeBounds = false;

        Bitmap bitmap = null;
        // Each OutOfMemoryError doubles the sample size, halving width and height, and retries; a
        // null result from decodeFile ends the loop and is passed on unrotated.
        boolean ok = false;
        do {
            try {
                bitmap = BitmapFactory.decodeFile(filePath, options);
                ok = true;
            } catch (OutOfMemoryError ex) {
                Log.w("BitmapLoadUtils", "BitmapLoadUtils decode OutOfMemoryError");
                options.inSampleSize *= 2;
            }
        } while (!ok);

        // 회전 값을 체크한다.
        ExifInterface exif = readExif(filePath);
        if (exif != null) {
            // EXIF values other than the plain 90, 180 and 270 rotations map to 0, so mirrored
            // images stay as decoded.
            bitmap = rotateBitmap(bitmap, exifOrientationToDegrees(
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));
        }
        return bitmap;
    }

    private static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight, boolean checkTextureMax) {
        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;
        // Doubling stops once either half-dimension would no longer exceed its limit, so the
        // decoded size stays above the request. Example: 4000x3000 with 1000x1000 requested gives
        // halves 2000 and 1500; at 1 both exceed so it becomes 2; at 2, 750 is not over 1000, so 2
        // is returned and a 2000x1500 bitmap is decoded.
        if (height > reqHeight || width > reqWidth) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }

            if(checkTextureMax){
                // Then keeps doubling until both scaled dimensions fit within the size
                // TextureLimits reports.
                int maxSize = TextureLimits.getMaxSize();
                while(height / inSampleSize > maxSize || width / inSampleSize > maxSize){
                    inSampleSize *= 2;
                }
            }

        }
        return inSampleSize;
    }

    private static ExifInterface readExif(String path) {
        ExifInterface exif = null;
        try {
            // If the file's EXIF data cannot be read, null is returned and the caller skips
            // rotation.
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exif;
    }

    private static int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            // The rotation pivots on the bitmap centre and createBitmap applies it with filtering.
            m.setRotate(degrees, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            try {
                Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // createBitmap may hand back the same object; only a distinct result lets the
                // source be recycled.
                if (bitmap != converted) {
                    bitmap.recycle();
                    bitmap = converted;
                }
            } catch (OutOfMemoryError ex) {
                // 메모리가 부족하여 회전을 시키지 못할 경우 그냥 원본을 반환합니다.
            }
        }
        return bitmap;
    }
}
