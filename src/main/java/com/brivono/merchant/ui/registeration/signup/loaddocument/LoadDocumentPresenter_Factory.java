/*
 * Dagger factory for LoadDocumentPresenter: each get call builds a new presenter around the view
 * provider's current view, then runs the members injector on it before returning it.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

public final class LoadDocumentPresenter_Factory
        implements dagger.internal.Factory {
    private final dagger.MembersInjector<LoadDocumentPresenter> membersInjector;

    private final javax.inject.Provider<LoadDocumentContract.View> viewProvider;

    public LoadDocumentPresenter_Factory(
            dagger.MembersInjector<LoadDocumentPresenter> membersInjector,
            javax.inject.Provider<LoadDocumentContract.View> viewProvider) {
        // These asserts are checked only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    /**
     * The order is fixed: the constructor needs the view, and injection must follow so that the
     * storage and request fields are set before the presenter is returned.
     */
    public LoadDocumentPresenter get() {
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new LoadDocumentPresenter(viewProvider.get()));
    }

    /**
     * Static entry point for component wiring; each call returns a new factory over the given
     * injector and view provider.
     */
    public static dagger.internal.Factory<LoadDocumentPresenter> create(
            dagger.MembersInjector<LoadDocumentPresenter> membersInjector,
            javax.inject.Provider<LoadDocumentContract.View> viewProvider) {
        return new LoadDocumentPresenter_Factory(membersInjector, viewProvider);
    }
}
