/*
 * Serves a fixed array of fragments to a ViewPager. The count is the array length, each position
 * returns the instance already built, and titles read "Page n".
 */
package com.brivono.merchant.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Holds the caller's array by reference, so the pages are the same instances the activity
     * casts and calls.
     */
    Fragment[] fragments;

    public HomePagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Page " + position;
    }
}
