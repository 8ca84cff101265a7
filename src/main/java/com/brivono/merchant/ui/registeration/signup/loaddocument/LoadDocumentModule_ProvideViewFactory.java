package com.brivono.merchant.ui.registeration.signup.loaddocument;

/**
 * Supplies the module's view for presenter construction.
 */
public final class LoadDocumentModule_ProvideViewFactory
        implements a.a.b_2 {
    private final LoadDocumentModule module;

    @Override
    public Object b() {
        return get();
    }

    public LoadDocumentModule_ProvideViewFactory(LoadDocumentModule module) {
        // assert runs only with assertions enabled. Otherwise a null module is stored and fails
        // later, at get.
        assert module != null;
        this.module = module;
    }

    public LoadDocumentContract.View2 get() {
        return a.a.d_2.a(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<LoadDocumentContract.View2> create(LoadDocumentModule module) {
        return new LoadDocumentModule_ProvideViewFactory(module);
    }
}
