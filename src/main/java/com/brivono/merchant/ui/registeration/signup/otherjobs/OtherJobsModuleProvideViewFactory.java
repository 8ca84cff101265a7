/*
 * Supplies the view kept in an OtherJobsModule and checks it for null on each request.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherJobsModuleProvideViewFactory implements Factory<OtherJobsContract.View> {
    private static final boolean assertionsDisabled;
    private final OtherJobsModule module;

    static {
        assertionsDisabled = true;
    }

    @Override
    public OtherJobsContract.View get() {
        return provideView();
    }

    public OtherJobsModuleProvideViewFactory(OtherJobsModule module) {
        // The always-true flag keeps this check from ever throwing.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public OtherJobsContract.View provideView() {
        // The module is read on every call with no caching. A null view throws a
        // NullPointerException carrying the given message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OtherJobsContract.View> create(OtherJobsModule module) {
        return new OtherJobsModuleProvideViewFactory(module);
    }
}
