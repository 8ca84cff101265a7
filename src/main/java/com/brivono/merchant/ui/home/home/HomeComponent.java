package com.brivono.merchant.ui.home.home;

/**
 * Injects the home screen's dependencies into a HomeFragment.
 */
public interface HomeComponent {
    void inject(HomeFragment homeFragment);
}
