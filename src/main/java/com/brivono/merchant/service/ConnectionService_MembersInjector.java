/*
 * Fills ConnectionService's dataManager and loader fields from two providers through Dagger's
 * MembersInjector interface. create is a static shortcut to the constructor. injectMembers must
 * run before the service reads either field, which ConnectionService.onCreate ensures through the
 * app component.
 */
package com.brivono.merchant.service;

import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConnectionService_MembersInjector implements MembersInjector<ConnectionService> {
    private static final boolean $assertionsOff = true;
    private final Provider<LocalStorage> dataManager;
    private final Provider<FetchStatusRequest> loader;

    public ConnectionService_MembersInjector(Provider<LocalStorage> dataManager, Provider<FetchStatusRequest> loader) {
        // $assertionsOff is always true, so both providers are stored even when null, and neither
        // AssertionError is reached.
        if ($assertionsOff || dataManager != null) {
            this.dataManager = dataManager;
            if ($assertionsOff || loader != null) {
                this.loader = loader;
                return;
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public static MembersInjector<ConnectionService> create(Provider<LocalStorage> dataManager, Provider<FetchStatusRequest> loader) {
        return new ConnectionService_MembersInjector(dataManager, loader);
    }

    @Override
    public void injectMembers(ConnectionService instance) {
        if (instance != null) {
            // Each injection calls get() once per field; a null instance throws
            // NullPointerException instead.
            instance.dataManager = this.dataManager.get();
            instance.loader = this.loader.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
