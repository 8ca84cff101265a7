/*
 * Creates a new LoadFacePhotoPresenter on every get. The view from the provider goes into the
 * constructor, and the members injector then fills the request and storage fields. Nothing is
 * cached, so two calls give two presenters.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoadFacePhotoPresenterFactory implements Factory<LoadFacePhotoPresenter> {
    private static final boolean assertionsDisabled;
    private final MembersInjector<LoadFacePhotoPresenter> presenterInjector;
    private final Provider<LoadFacePhotoContract.View> viewProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public LoadFacePhotoPresenter get() {
        return providePresenter();
    }

    public LoadFacePhotoPresenterFactory(MembersInjector<LoadFacePhotoPresenter> presenterInjector, Provider<LoadFacePhotoContract.View> viewProvider) {
        // The assertion flag is true, so neither null check ever throws.
        if (!assertionsDisabled && presenterInjector == null) {
            throw new AssertionError();
        }
        this.presenterInjector = presenterInjector;
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
    }

    public LoadFacePhotoPresenter providePresenter() {
        // Construction comes before injection, so the presenter's constructor must not use the
        // injected fields; the injected instance itself is returned.
        return MembersInjectors.injectMembers(this.presenterInjector, new LoadFacePhotoPresenter(this.viewProvider.get()));
    }

    public static Factory<LoadFacePhotoPresenter> create(MembersInjector<LoadFacePhotoPresenter> presenterInjector, Provider<LoadFacePhotoContract.View> viewProvider) {
        return new LoadFacePhotoPresenterFactory(presenterInjector, viewProvider);
    }
}
