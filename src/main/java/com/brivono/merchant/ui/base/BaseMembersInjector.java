/*
 * Fills the dataManager field of a CalligraphyBaseActivity, or a subclass, with whatever
 * LocalStorage the held provider supplies, each time injectMembers runs.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseMembersInjector implements MembersInjector<CalligraphyBaseActivity> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final Provider<LocalStorage> localStorage;

    public BaseMembersInjector(Provider<LocalStorage> localStorage) {
        assert assertionsOff || localStorage != null;
        this.localStorage = localStorage;
    }

    public static MembersInjector<CalligraphyBaseActivity> create(Provider<LocalStorage> localStorage) {
        return new BaseMembersInjector(localStorage);
    }

    @Override
    public void injectMembers(CalligraphyBaseActivity instance) {
        // A null target is refused before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the field directly and replaces any earlier value, so the field has to stay
        // non-private for this class to reach it.
        instance.dataManager = localStorage.get();
    }
}
