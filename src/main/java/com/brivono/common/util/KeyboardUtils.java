/*
 * Shows or hides the soft keyboard through InputMethodManager.
 */
package com.brivono.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard.
 */
public class KeyboardUtils {

    /**
     * Focuses the view and opens the keyboard on it once the view is attached to its window.
     */
    public static void showKeyboard(final View view) {
        // Focus must land on the view before showSoftInput, which acts on a focused view.
        view.requestFocus();
        // Posting defers the call until the view's message queue runs, after the current layout
        // pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    /**
     * Hides the keyboard using the window token of the focused view, or of the decor view if
     * nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 hides the keyboard whether it was opened implicitly or explicitly.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
