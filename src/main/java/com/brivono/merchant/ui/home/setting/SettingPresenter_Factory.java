/*
 * Builds a SettingPresenter by taking the view from its provider and passing it to the
 * constructor. It then fills the presenter's injected fields through the members injector before
 * returning the presenter. Each call to get yields a new presenter.
 */
package com.brivono.merchant.ui.home.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final MembersInjector<SettingPresenter> membersInjector;
    private final Provider<SettingContract.SettingView> viewProvider;

    public SettingPresenter_Factory(MembersInjector<SettingPresenter> membersInjector,
                                            Provider<SettingContract.SettingView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SettingPresenter get() {
        // Injection runs right after construction, so the request fields are set before the caller
        // receives the presenter.
        return MembersInjectors.injectMembers(membersInjector, new SettingPresenter(viewProvider.get()));
    }

    public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector,
                                                       Provider<SettingContract.SettingView> viewProvider) {
        return new SettingPresenter_Factory(membersInjector, viewProvider);
    }
}
