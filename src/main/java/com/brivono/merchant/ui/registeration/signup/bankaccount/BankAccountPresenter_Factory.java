/*
 * Creates a presenter on each get call: it builds one with the view from viewProvider, then runs
 * the members injector to fill dataManager and repository. Because construction and injection
 * happen together here, callers never receive a presenter without its storage and request.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankAccountPresenter_Factory implements Factory {
  private final MembersInjector<BankAccountPresenter> membersInjector;

  private final Provider<BankAccountContract.View> viewProvider;

  public BankAccountPresenter_Factory(
      MembersInjector<BankAccountPresenter> membersInjector, Provider<BankAccountContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public BankAccountPresenter newInstance() {
    // Injection runs after the constructor, so the constructor itself cannot use the injected
    // fields.
    return MembersInjectors.injectMembers(
        membersInjector, new BankAccountPresenter(viewProvider.get()));
  }

  public static Factory<BankAccountPresenter> create(
      MembersInjector<BankAccountPresenter> membersInjector, Provider<BankAccountContract.View> viewProvider) {
    return new BankAccountPresenter_Factory(membersInjector, viewProvider);
  }
}
