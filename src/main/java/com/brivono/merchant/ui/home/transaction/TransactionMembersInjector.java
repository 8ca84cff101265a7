/*
 * Dagger members injector that fills three fields of a TransactionPresenter, calling get() once on
 * the matching provider for each field every time injectMembers runs; create is a static factory
 * returning a new injector for the given providers.
 */
package com.brivono.merchant.ui.home.transaction;

import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TransactionMembersInjector implements MembersInjector<TransactionPresenter> {
  @Override
  public void injectMembers(TransactionPresenter instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transactionService = transactionRepositoryProvider.get();
    // settlementService is filled from the NotificationRequest provider.
    instance.settlementService = merchantRepositoryProvider.get();
    instance.transactionCache = preferenceStoreProvider.get();
  }

  private final Provider<TransactionRequest> transactionRepositoryProvider;

  private final Provider<NotificationRequest> merchantRepositoryProvider;

  private final Provider<LocalStorage> preferenceStoreProvider;

  public TransactionMembersInjector(
      Provider<TransactionRequest> transactionRepositoryProvider,
      Provider<NotificationRequest> merchantRepositoryProvider,
      Provider<LocalStorage> preferenceStoreProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and the failure surfaces at the first injectMembers call.
    assert transactionRepositoryProvider != null;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    assert merchantRepositoryProvider != null;
    this.merchantRepositoryProvider = merchantRepositoryProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static MembersInjector<TransactionPresenter> create(
      Provider<TransactionRequest> transactionRepositoryProvider,
      Provider<NotificationRequest> merchantRepositoryProvider,
      Provider<LocalStorage> preferenceStoreProvider) {
    return new TransactionMembersInjector(
        transactionRepositoryProvider, merchantRepositoryProvider, preferenceStoreProvider);
  }
}
