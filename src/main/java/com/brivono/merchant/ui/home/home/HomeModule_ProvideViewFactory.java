package com.brivono.merchant.ui.home.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns HomeModule's view on each get(). A null view throws NullPointerException at request
 * time, not at construction.
 */
public final class HomeModule_ProvideViewFactory implements Factory<HomeContract.View> {
    private final HomeModule module;

    public HomeModule_ProvideViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public HomeContract.View get() {
        return provideView();
    }

    public HomeContract.View provideView() {
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeContract.View> create(HomeModule module) {
        return new HomeModule_ProvideViewFactory(module);
    }
}
