/*
 * Fills BootReceiver's dataManager field from a LocalStorage provider through Dagger's
 * MembersInjector interface; create and the constructor do the same thing.
 */
package com.brivono.merchant.receiver;

import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
    private static final boolean $assertionsOff = true;
    private final Provider<LocalStorage> provider;

    public BootReceiver_MembersInjector(Provider<LocalStorage> provider) {
        // $assertionsOff is always true, so this branch always runs: a null provider is stored and
        // the AssertionError is never reached.
        if ($assertionsOff || provider != null) {
            this.provider = provider;
            return;
        }
        throw new AssertionError();
    }

    public static MembersInjector<BootReceiver> create(Provider<LocalStorage> provider) {
        return new BootReceiver_MembersInjector(provider);
    }

    @Override
    public void injectMembers(BootReceiver instance) {
        if (instance != null) {
            // A fresh get() runs on each injection, so the receiver gets whatever instance the
            // provider yields at that moment.
            instance.dataManager = this.provider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
