/*
 * Gives an OtherJobsActivity its shared local storage through the base activity helper and a
 * presenter from the provider, the same pattern the face photo screen uses.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import dagger.MembersInjector;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class OtherJobsActivityMembersInjector implements MembersInjector<OtherJobsActivity> {
    private static final boolean assertionsDisabled;
    private final Provider<LocalStorage> dataManagerProvider;
    private final Provider<OtherJobsPresenter> presenterProvider;

    static {
        assertionsDisabled = true;
    }

    public OtherJobsActivityMembersInjector(Provider<LocalStorage> dataManagerProvider, Provider<OtherJobsPresenter> presenterProvider) {
        // Guarded by the always-true flag, these checks never throw; a null provider would only
        // fail inside injectMembers.
        if (!assertionsDisabled && dataManagerProvider == null) {
            throw new AssertionError();
        }
        this.dataManagerProvider = dataManagerProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OtherJobsActivity> create(Provider<LocalStorage> dataManagerProvider, Provider<OtherJobsPresenter> presenterProvider) {
        return new OtherJobsActivityMembersInjector(dataManagerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(OtherJobsActivity instance) {
        // Rejects a null activity before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivityMembersInjector.injectDataManager(instance, this.dataManagerProvider);
        // Each injection asks the provider again, which in this component means a newly built
        // presenter.
        instance.presenter = this.presenterProvider.get();
    }
}
