/*
 * Entry point through which a TransactionHistoryFragment receives its dependencies.
 */
package com.brivono.merchant.ui.home.history;

public interface TransactionHistoryInjector {
  void inject(TransactionHistoryFragment transactionHistoryFragment);
}
