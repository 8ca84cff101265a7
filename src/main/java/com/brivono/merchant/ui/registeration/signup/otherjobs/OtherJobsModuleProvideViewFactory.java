package com.brivono.merchant.ui.registeration.signup.otherjobs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the view stored in OtherJobsModule.
 */
public final class OtherJobsModuleProvideViewFactory implements Factory<OtherJobsContract.View2> {
    private static final boolean assertionsDisabled;
    private final OtherJobsModule module;

    static {
        // Always true, so the module null check never throws.
        assertionsDisabled = true;
    }

    @Override
    public OtherJobsContract.View2 get() {
        return provideView();
    }

    public OtherJobsModuleProvideViewFactory(OtherJobsModule module) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    public OtherJobsContract.View2 provideView() {
        // A null view from the module throws NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OtherJobsContract.View2> create(OtherJobsModule module) {
        return new OtherJobsModuleProvideViewFactory(module);
    }
}
