/*
 * Finds the largest EGL_MAX_PBUFFER_WIDTH across the default display's configurations and caches
 * it in a static field. getMaxSize fills that field on first use while holding the class lock.
 */
package com.naver.android.helloyako.imagecrop.bitmap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * The largest bitmap side the GPU can draw, read once from the EGL configurations (at least 2048,
 * the size every device takes).
 */
class TextureLimits {

    private static int maxSize;

    static synchronized int getMaxSize() {
        // Zero marks the cache as empty; once it is filled, later calls skip all EGL queries.
        if (maxSize == 0) {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);
            int[] count = new int[1];
            // This first call only counts the configurations; the array is sized from that count
            // and filled by the second call.
            egl.eglGetConfigs(display, null, 0, count);
            EGLConfig[] configs = new EGLConfig[count[0]];
            egl.eglGetConfigs(display, configs, count[0], count);
            int[] size = new int[1];
            maxSize = 2048;
            for (EGLConfig config : configs) {
                egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, size);
                // Configurations reporting 4096 and 8192 give 8192; if all report less than 2048,
                // or there are none, 2048 stays.
                maxSize = Math.max(maxSize, size[0]);
            }
            egl.eglTerminate(display);
        }
        return maxSize;
    }
}
