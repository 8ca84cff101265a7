/*
 * Hands out the view stored in a LoadFacePhotoModule and rejects a null view on each call rather
 * than at construction.
 */
package com.brivono.merchant.ui.registeration.signup.loadfacephoto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoadFacePhotoModuleProvideViewFactory implements Factory<LoadFacePhotoContract.View> {

    private static final boolean assertionsDisabled;
    private final LoadFacePhotoModule module;

    static {

        assertionsDisabled = true;
    }

    @Override
    public LoadFacePhotoContract.View get() {
        return provideView();
    }

    public LoadFacePhotoModuleProvideViewFactory(LoadFacePhotoModule module) {
        // The flag is always true, so this check never throws.
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }
        this.module = module;
    }

    /**
     * The module is read on every get, so a view set after construction is still seen. A null view
     * throws a NullPointerException carrying the given message.
     */
    public LoadFacePhotoContract.View provideView() {
        return Preconditions.checkNotNull(this.module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoadFacePhotoContract.View> create(LoadFacePhotoModule module) {
        return new LoadFacePhotoModuleProvideViewFactory(module);
    }
}
