package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets HomeFragment's LocalStorage through the base fragment injector, then sets its presenter.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<LocalStorage> dataManagerProvider;

    private final Provider<HomePresenter> presenterProvider;

    public HomeFragment_MembersInjector(
            Provider<LocalStorage> dataManagerProvider,
            Provider<HomePresenter> presenterProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<LocalStorage> dataManagerProvider,
            Provider<HomePresenter> presenterProvider) {
        return new HomeFragment_MembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null instance fails fast instead of partially injecting.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragmentMembersInjector.injectDataManager(instance, dataManagerProvider);
        // With HomeComponentImpl's wiring this creates a new HomePresenter on every injection.
        instance.presenter = presenterProvider.get();
    }
}
