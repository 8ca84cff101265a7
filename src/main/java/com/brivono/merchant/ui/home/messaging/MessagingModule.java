/*
 * Holds the view passed at construction and returns it unchanged to the messaging graph.
 */
package com.brivono.merchant.ui.home.messaging;

public class MessagingModule {

    MessagingContract.View view;

    public MessagingModule(MessagingContract.View view) {
        this.view = view;
    }

    public MessagingContract.View getView() {
        return view;
    }
}
