/*
 * Creates a TransactionHistoryPresenter on each get: it constructs the presenter with the View
 * from viewProvider, then runs the members injector to set its repository and preferences. The
 * component does not memoize this factory, so every call yields a new presenter.
 */
package com.brivono.merchant.ui.home.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TransactionHistoryPresenter_Factory
    implements Factory<TransactionHistoryPresenter> {
  private final MembersInjector<TransactionHistoryPresenter> membersInjector;

  private final Provider<TransactionHistoryContract.View> viewProvider;

  public TransactionHistoryPresenter_Factory(
      MembersInjector<TransactionHistoryPresenter> membersInjector,
      Provider<TransactionHistoryContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransactionHistoryPresenter get() {
    // Construction comes first because field injection needs an instance; injectMembers returns
    // that same presenter once its fields are set.
    return MembersInjectors.injectMembers(
        membersInjector, new TransactionHistoryPresenter(viewProvider.get()));
  }

  public static Factory<TransactionHistoryPresenter> create(
      MembersInjector<TransactionHistoryPresenter> membersInjector,
      Provider<TransactionHistoryContract.View> viewProvider) {
    return new TransactionHistoryPresenter_Factory(membersInjector, viewProvider);
  }
}
