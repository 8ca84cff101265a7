/*
 * Supplies the SettingView by asking a SettingViewModule on each call to get, and rejects null.
 */
package com.brivono.merchant.ui.home.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewModule_ProvideViewFactory implements Factory<SettingContract.SettingView> {
    private final SettingViewModule module;

    public SettingViewModule_ProvideViewFactory(SettingViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SettingContract.SettingView get() {
        // A null view from the module throws a NullPointerException with this message, so null
        // never reaches the presenter constructor.
        return Preconditions.checkNotNull(module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingContract.SettingView> create(SettingViewModule module) {
        return new SettingViewModule_ProvideViewFactory(module);
    }
}
