/*
 * Holds the view given at construction and hands it back from getView, which the view factory
 * reads to supply the presenter's view.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

public class LoadDocumentModule {

    LoadDocumentContract.View view;

    public LoadDocumentModule(LoadDocumentContract.View view)
    {
        this.view=view;
    }

    public LoadDocumentContract.View getView() {
        return view;
    }

}
