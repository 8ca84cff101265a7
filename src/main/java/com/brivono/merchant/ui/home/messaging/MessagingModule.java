package com.brivono.merchant.ui.home.messaging;

/**
 * Holds the view that the component hands to the presenter.
 */
public class MessagingModule {

    MessagingContract.View2 view;

    public MessagingModule(MessagingContract.View2 view) {
        this.view = view;
    }

    public MessagingContract.View2 getView() {
        return view;
    }
}
