package com.brivono.merchant.ui.registeration.signup.enterphone;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EnterPhonePresenterImpl_Factory implements Factory<EnterPhonePresenterImpl> {
  private final MembersInjector<EnterPhonePresenterImpl> presenterProvider;
  private final Provider<EnterPhoneContract.EnterPhoneView> viewProvider;

  public EnterPhonePresenterImpl_Factory(
      MembersInjector<EnterPhonePresenterImpl> presenterProvider,
      Provider<EnterPhoneContract.EnterPhoneView> viewProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public EnterPhonePresenterImpl get() {
    // The presenter is constructed first and its fields are injected afterwards.
    return MembersInjectors.injectMembers(
        presenterProvider, new EnterPhonePresenterImpl(viewProvider.get()));
  }

  public static Factory<EnterPhonePresenterImpl> create(
      MembersInjector<EnterPhonePresenterImpl> presenterProvider,
      Provider<EnterPhoneContract.EnterPhoneView> viewProvider) {
    return new EnterPhonePresenterImpl_Factory(presenterProvider, viewProvider);
  }
}
