/*
 * Dagger factory that builds a new EnterPhonePresenterImpl on each get: it passes the view to the
 * constructor and then injects the remaining fields.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterPhonePresenterImpl_Factory implements Factory<EnterPhonePresenterImpl> {
  private final MembersInjector<EnterPhonePresenterImpl> membersInjector;
  private final Provider<EnterPhoneContract.EnterPhoneView> viewProvider;

  public EnterPhonePresenterImpl_Factory(
      MembersInjector<EnterPhonePresenterImpl> membersInjector,
      Provider<EnterPhoneContract.EnterPhoneView> viewProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EnterPhonePresenterImpl get() {
    // The object is constructed first and injected second, so the constructor cannot use
    // dataManager or apiService.
    return MembersInjectors.injectMembers(
        membersInjector, new EnterPhonePresenterImpl(viewProvider.get()));
  }

  public static Factory<EnterPhonePresenterImpl> create(
      MembersInjector<EnterPhonePresenterImpl> membersInjector,
      Provider<EnterPhoneContract.EnterPhoneView> viewProvider) {
    return new EnterPhonePresenterImpl_Factory(membersInjector, viewProvider);
  }
}
