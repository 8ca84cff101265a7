/*
 * Dagger factory that supplies the load-document view by asking the wrapped module for it on each
 * get call; a null view makes get throw a NullPointerException with the shown message.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

public final class LoadDocumentModule_ProvideViewFactory
        implements dagger.internal.Factory {
    private final LoadDocumentModule module;

    public LoadDocumentModule_ProvideViewFactory(LoadDocumentModule module) {
        // The assert is checked only when assertions are enabled at run time.
        assert module != null;
        this.module = module;
    }

    /**
     * There is no caching: each call reads the module's view again.
     */
    public LoadDocumentContract.View get() {
        return dagger.internal.Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for component wiring, returning a new factory around the given module.
     */
    public static dagger.internal.Factory<LoadDocumentContract.View> create(LoadDocumentModule module) {
        return new LoadDocumentModule_ProvideViewFactory(module);
    }
}
