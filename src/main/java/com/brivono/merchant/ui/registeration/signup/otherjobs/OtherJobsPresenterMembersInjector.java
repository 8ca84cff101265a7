/*
 * Sets the presenter's CardRequest field from a provider fixed at construction and asks that
 * provider again on every injection.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.CardRequest;

import javax.inject.Provider;

public final class OtherJobsPresenterMembersInjector implements MembersInjector<OtherJobsPresenter> {
    private static final boolean assertionsDisabled;
    private final Provider<CardRequest> repositoryProvider;

    static {
        assertionsDisabled = true;
    }

    public OtherJobsPresenterMembersInjector(Provider<CardRequest> repositoryProvider) {
        // Never throws, since the flag is always true.
        if (!assertionsDisabled && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<OtherJobsPresenter> create(Provider<CardRequest> repositoryProvider) {
        return new OtherJobsPresenterMembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(OtherJobsPresenter instance) {
        // A null presenter is rejected before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // In DaggerOtherJobsComponent this provider is cached, so every presenter there gets the
        // same CardRequest.
        instance.repository = this.repositoryProvider.get();
    }
}
