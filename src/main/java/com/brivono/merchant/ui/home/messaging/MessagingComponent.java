/*
 * Declares the single injection entry point that fills a MessagingFragment's dependencies.
 */
package com.brivono.merchant.ui.home.messaging;

public interface MessagingComponent {
    void inject(MessagingFragment messagingFragment);
}
