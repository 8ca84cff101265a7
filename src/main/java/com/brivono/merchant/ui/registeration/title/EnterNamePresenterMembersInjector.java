/*
 * Writes a LocalStorage and an ActionRequest into an EnterNamePresenterImpl. The constructor or
 * create keeps both providers. Each injectMembers call takes one fresh value from each provider
 * and assigns it, dataManager first.
 */
package com.brivono.merchant.ui.registeration.title;

import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the package-private fields of EnterNamePresenterImpl.
 */
public final class EnterNamePresenterMembersInjector implements MembersInjector<EnterNamePresenterImpl> {
    private final Provider<LocalStorage> dataManagerProvider;

    private final Provider<ActionRequest> titleRepositoryProvider;

    public EnterNamePresenterMembersInjector(Provider<LocalStorage> dataManagerProvider, Provider<ActionRequest> titleRepositoryProvider) {
        // The constructor does no null check; a null provider fails only when injectMembers calls
        // it.
        this.dataManagerProvider = dataManagerProvider;
        this.titleRepositoryProvider = titleRepositoryProvider;
    }

    public static MembersInjector<EnterNamePresenterImpl> create(Provider<LocalStorage> dataManagerProvider, Provider<ActionRequest> titleRepositoryProvider) {
        return new EnterNamePresenterMembersInjector(dataManagerProvider, titleRepositoryProvider);
    }

    @Override
    public void injectMembers(EnterNamePresenterImpl instance) {
        // The null check comes first, so neither provider is called for a missing instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.dataManager = dataManagerProvider.get();
        instance.titleRepository = titleRepositoryProvider.get();
    }
}
