/*
 * One bottom-bar tab built from resource ids, passed unchanged to the library item.
 */
package com.brivono.common.ui.widget.bottomnavigation;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

/**
 * One tab of BottomNavigation: a title, an icon and a colour, all resources.
 */
public class BottomNavigationItem extends AHBottomNavigationItem {

    /**
     * All three arguments are resource ids, resolved by the library.
     */
    public BottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        super(titleRes, drawableRes, colorRes);
    }
}
