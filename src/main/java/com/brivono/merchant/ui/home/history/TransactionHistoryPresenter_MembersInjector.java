/*
 * Sets a TransactionHistoryPresenter's injected repository and preferences fields from two
 * providers. TransactionHistoryPresenter_Factory calls it right after construction, so these
 * fields are still unset inside the presenter's constructor.
 */
package com.brivono.merchant.ui.home.history;

import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryPresenter_MembersInjector
    implements MembersInjector<TransactionHistoryPresenter> {
  private final Provider<StatisticsRequest> repositoryProvider;

  private final Provider<LocalStorage> preferencesProvider;

  public TransactionHistoryPresenter_MembersInjector(
      Provider<StatisticsRequest> repositoryProvider,
      Provider<LocalStorage> preferencesProvider) {
    // The assertions check the providers only when assertions are enabled at run time.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransactionHistoryPresenter> create(
      Provider<StatisticsRequest> repositoryProvider,
      Provider<LocalStorage> preferencesProvider) {
    return new TransactionHistoryPresenter_MembersInjector(repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryPresenter instance) {
    // A null presenter is refused with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both values come from the component's memoized providers, so all presenters from one
    // component share one repository and one storage.
    instance.repository = repositoryProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
