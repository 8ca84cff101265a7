package com.brivono.merchant.ui.home.home;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Not cached: every get() builds a new HomePresenter. Its repository fields are filled before it
 * is returned, so callers never see them null.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final MembersInjector<HomePresenter> presenterMembersInjector;

    private final Provider<HomeContract.View> viewProvider;

    public HomePresenter_Factory(
            MembersInjector<HomePresenter> presenterMembersInjector, Provider<HomeContract.View> viewProvider) {
        assert presenterMembersInjector != null;
        this.presenterMembersInjector = presenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance();
    }

    public HomePresenter provideInstance() {
        // Injection runs right after the constructor, so the presenter must not use its
        // repositories inside the constructor.
        return MembersInjectors.injectMembers(
                presenterMembersInjector, new HomePresenter(viewProvider.get()));
    }

    public static Factory<HomePresenter> create(
            MembersInjector<HomePresenter> presenterMembersInjector, Provider<HomeContract.View> viewProvider) {
        return new HomePresenter_Factory(presenterMembersInjector, viewProvider);
    }
}
