/*
 * Builds TransactionPresenter instances for Dagger. get constructs a presenter with the view from
 * viewProvider, then lets the members injector fill its @Inject fields. Because assertionsOff is
 * always true, the constructor's null assertions never fail, and null arguments are stored as
 * given.
 */
package com.brivono.merchant.ui.home.transaction;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A creator class for {@link TransactionPresenter}
 *
 */
public final class TransactionPresenterFactory implements Factory<TransactionPresenter> {

  private static final boolean assertionsOff;
  private final MembersInjector<TransactionPresenter> presenterMembersInjector;
  private final Provider<TransactionContract.View> viewProvider;

  static {
    assertionsOff = true;
  }

  public TransactionPresenterFactory(
          MembersInjector<TransactionPresenter> presenterMembersInjector, Provider<TransactionContract.View> viewProvider) {
    assert presenterMembersInjector != null || assertionsOff;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null || assertionsOff;
    this.viewProvider = viewProvider;
  }

  @Override
  public TransactionPresenter get() {
    // Each call returns a new presenter, injected before it is returned.
    return MembersInjectors.injectMembers(presenterMembersInjector, new TransactionPresenter(viewProvider.get()));
  }

  public static Factory<TransactionPresenter> create(
      MembersInjector<TransactionPresenter> presenterMembersInjector, Provider<TransactionContract.View> viewProvider) {
    return new TransactionPresenterFactory(presenterMembersInjector, viewProvider);
  }
}
