/*
 * Holds the settings view given at construction and provides it wherever a
 * SettingContract.SettingView is needed.
 */
package com.brivono.merchant.ui.home.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingViewModule {

    SettingContract.SettingView view;

    public SettingViewModule(SettingContract.SettingView view) {
        this.view = view;
    }

    @Provides
    public SettingContract.SettingView getView() {
        return view;
    }
}
