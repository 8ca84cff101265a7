/*
 * Resolves an image Uri into a readable File. File Uris map straight to their path; any other
 * scheme is streamed through the ContentResolver into a new cache file. Both streams are closed in
 * finally, whichever path the method takes.
 */
package com.brivono.common.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the image Uri that the crop screen returns into a File for upload.
 */
public class FileUtils {

    /**
     * A file Uri gives its own file. Any other Uri (content://) is copied into the app's cache
     * directory first. Returns null when the content cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        // No copy is made, so the returned file is the caller's original.
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // The name is timestamped, so two calls in the same millisecond would write to the same
        // file.
        File file = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The finally block closes both streams before the file is returned.
            return file;
        } catch (IOException e) {
            // FileNotFoundException from opening the Uri is an IOException, so it also ends here
            // as null.
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * Accepts null for a stream that never opened, and ignores errors on close so the first
     * outcome is kept.
     */
    private static void close(java.io.Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
