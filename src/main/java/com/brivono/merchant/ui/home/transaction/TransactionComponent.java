/*
 * Injection entry point that fills a TransactionFragment's dependencies.
 */
package com.brivono.merchant.ui.home.transaction;

public interface TransactionComponent {
    void inject(TransactionFragment fragment);
}
