/*
 * Holds the view passed at construction and hands it out as the SelectJobView for the component.
 */
package com.brivono.merchant.ui.registeration.signup;

import dagger.Provides;

public class SelectJobModule {
    SelectJobContract.SelectJobView view;

    public SelectJobModule(SelectJobContract.SelectJobView view) {
        this.view = view;
    }

    /**
     * Returns the same object on every call; a null view is rejected by the factory's null check.
     */
    @Provides
    public SelectJobContract.SelectJobView provideView() {
        return view;
    }
}
