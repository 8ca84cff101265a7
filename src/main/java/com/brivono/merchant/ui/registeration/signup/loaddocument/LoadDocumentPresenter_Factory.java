package com.brivono.merchant.ui.registeration.signup.loaddocument;

/**
 * Each get builds a new presenter with the provider's view, then hands it over together with the
 * members injector.
 */
public final class LoadDocumentPresenter_Factory
        implements a.a.b_2 {
    private final a.a_2<LoadDocumentPresenter> membersInjector;

    private final javax.a.a_2<LoadDocumentContract.View2> viewProvider;

    @Override
    public Object b() {
        return get();
    }

    public LoadDocumentPresenter_Factory(
            a.a_2<LoadDocumentPresenter> membersInjector,
            javax.a.a_2<LoadDocumentContract.View2> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * The presenter is constructed before it is handed over with membersInjector, so its injected
     * fields are null while the constructor runs.
     */
    public LoadDocumentPresenter get() {
        return a.a.c_2.a(
                membersInjector, new LoadDocumentPresenter(viewProvider.b()));
    }

    public static a.a.b_2<LoadDocumentPresenter> create(
            a.a_2<LoadDocumentPresenter> membersInjector,
            javax.a.a_2<LoadDocumentContract.View2> viewProvider) {
        return new LoadDocumentPresenter_Factory(membersInjector, viewProvider);
    }
}
