package com.brivono.merchant.ui.home.home;

/**
 * Holds the view that HomeModule_ProvideViewFactory hands out. Null is rejected only when it is
 * requested.
 */
public class HomeModule {
    HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    public HomeContract.View getView() {
        return view;
    }
}
