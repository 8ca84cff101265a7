/*
 * Builds a MessagingPresenter with the view from its provider, then runs the members injector on
 * it, so apiService is set before the presenter is returned.
 */
package com.brivono.merchant.ui.home.messaging;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessagingPresenter_Factory implements Factory<MessagingPresenter> {
  private final MembersInjector<MessagingPresenter> presenterMembersInjector;

  private final Provider<MessagingContract.View> viewProvider;

  public MessagingPresenter_Factory(
      MembersInjector<MessagingPresenter> presenterMembersInjector,
      Provider<MessagingContract.View> viewProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagingPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new MessagingPresenter(viewProvider.get()));
  }

  public static Factory<MessagingPresenter> create(
      MembersInjector<MessagingPresenter> presenterMembersInjector,
      Provider<MessagingContract.View> viewProvider) {
    return new MessagingPresenter_Factory(presenterMembersInjector, viewProvider);
  }
}
