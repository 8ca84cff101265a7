/*
 * Fills a TransactionHistoryFragment's dependencies from two providers: storage goes through the
 * shared base-fragment helper, and the presenter field is set directly. The component creates one
 * of these and calls injectMembers from its inject method.
 */
package com.brivono.merchant.ui.home.history;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryFragment_MembersInjector
    implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<LocalStorage> preferencesProvider;

  private final Provider<TransactionHistoryPresenter> presenterProvider;

  /**
   * The asserts only run when assertions are enabled; otherwise a null provider is accepted here
   * and fails later, when it is used.
   */
  public TransactionHistoryFragment_MembersInjector(
      Provider<LocalStorage> preferencesProvider,
      Provider<TransactionHistoryPresenter> presenterProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<LocalStorage> preferencesProvider,
      Provider<TransactionHistoryPresenter> presenterProvider) {
    return new TransactionHistoryFragment_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectDataManager(instance, preferencesProvider);
    // Each call takes a fresh presenter from the provider, because the component does not memoize
    // it.
    instance.presenter = presenterProvider.get();
  }
}
