/*
 * A thin subclass of AHBottomNavigation that gives the library bar the app's own type name and
 * adds a text-badge shortcut. HeightChangeListener is only declared here.
 */
package com.brivono.common.ui.widget.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * The bottom navigation bar: AHBottomNavigation under the name the app uses. Its TitleState and
 * OnTabSelectedListener are the library's.
 */
public class BottomNavigation extends AHBottomNavigation {

    /**
     * Told the bar's visible height while the behavior moves it.
     */
    public interface HeightChangeListener {
        /**
         * Receives the bar's currently visible height in pixels.
         */
        void onHeightChanged(int height);
    }

    /**
     * Layout-inflation constructor; it is the only one, so the bar is built from XML.
     */
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the text badge of the tab; an empty text clears it.
     */
    public void setNotificationText(String text, int itemPosition) {
        // Forwards to the library's setNotification for the tab at itemPosition.
        setNotification(text, itemPosition);
    }
}
