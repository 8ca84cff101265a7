/*
 * Supplies a LoadFacePhotoActivity with its dependencies. The shared local storage goes in through
 * the base activity's injection helper, and a presenter is taken from its provider on each
 * injection. Both providers are fixed at construction and are only read inside injectMembers.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import dagger.MembersInjector;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class LoadFacePhotoActivityMembersInjector implements MembersInjector<LoadFacePhotoActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<LocalStorage> dataManagerProvider;
    private final Provider<LoadFacePhotoPresenter> presenterProvider;

    static {
        assertionsDisabled = true;
    }

    public LoadFacePhotoActivityMembersInjector(Provider<LocalStorage> dataManagerProvider, Provider<LoadFacePhotoPresenter> presenterProvider) {
        // The static block sets the flag to true, so these null checks never throw. A null
        // provider would only fail later, when injectMembers calls it.
        if (!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoadFacePhotoActivity> create(Provider<LocalStorage> dataManagerProvider, Provider<LoadFacePhotoPresenter> presenterProvider) {
        return new LoadFacePhotoActivityMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(LoadFacePhotoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Storage is set before the presenter, so the activity's storage field is already filled
        // if the presenter provider throws.
        BaseActivityMembersInjector.injectDataManager(instance, this.dataManagerProvider);
        instance.presenter = this.presenterProvider.get();
    }
}
