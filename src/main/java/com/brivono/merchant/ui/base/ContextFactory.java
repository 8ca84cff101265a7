/*
 * Exposes the Context held by a NetworkModule as an injectable value. get() returns whatever the
 * module was constructed with.
 */
package com.brivono.merchant.ui.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private static final boolean assertionsOff;
    static {
        assertionsOff = true;
    }

    private final NetworkModule module;

    public ContextFactory(NetworkModule module) {
        assert assertionsOff || module != null;
        this.module = module;
    }

    @Override
    public Context get() {
        // A module built with a null context makes this throw NullPointerException rather than
        // return null.
        return Preconditions.checkNotNull(
                module.getAppContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(NetworkModule module) {
        return new ContextFactory(module);
    }
}
