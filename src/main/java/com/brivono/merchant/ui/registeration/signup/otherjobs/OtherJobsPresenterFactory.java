/*
 * Builds a new OtherJobsPresenter on each get from the current context and view, then injects its
 * CardRequest. Nothing is cached here, so the caller decides whether presenters are shared.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OtherJobsPresenterFactory implements Factory<OtherJobsPresenter> {
    private static final boolean assertionsDisabled;
    private final MembersInjector<OtherJobsPresenter> presenterMembersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<OtherJobsContract.View> viewProvider;

    static {
        assertionsDisabled = true;
    }

    @Override
    public OtherJobsPresenter get() {
        return providePresenter();
    }

    public OtherJobsPresenterFactory(MembersInjector<OtherJobsPresenter> presenterMembersInjector, Provider<Context> contextProvider, Provider<OtherJobsContract.View> viewProvider) {
        // The flag is true from the static block, so none of these three checks ever throws.
        if (!assertionsDisabled && presenterMembersInjector == null) {
            throw new AssertionError();
        }
        this.presenterMembersInjector = presenterMembersInjector;
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
    }

    public OtherJobsPresenter providePresenter() {
        // The constructor receives context and view before injection, so the repository field is
        // still null inside the constructor. The injected instance is what gets returned.
        return MembersInjectors.injectMembers(this.presenterMembersInjector, new OtherJobsPresenter(this.contextProvider.get(), this.viewProvider.get()));
    }

    /**
     * Static shortcut for the constructor, used by DaggerOtherJobsComponent.
     */
    public static Factory<OtherJobsPresenter> create(MembersInjector<OtherJobsPresenter> presenterMembersInjector, Provider<Context> contextProvider, Provider<OtherJobsContract.View> viewProvider) {
        return new OtherJobsPresenterFactory(presenterMembersInjector, contextProvider, viewProvider);
    }
}
