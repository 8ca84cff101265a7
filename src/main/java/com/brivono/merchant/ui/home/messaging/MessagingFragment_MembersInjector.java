/*
 * Fills a MessagingFragment's injected fields. The shared base-fragment injector sets its
 * LocalStorage from one provider, then the presenter field takes whatever the other provider
 * returns.
 */
package com.brivono.merchant.ui.home.messaging;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<LocalStorage> dataManagerProvider;

  private final Provider<MessagingPresenter> presenterProvider;

  public MessagingFragment_MembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<MessagingPresenter> presenterProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessagingFragment> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<MessagingPresenter> presenterProvider) {
    return new MessagingFragment_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // Rejects a null fragment with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectDataManager(instance, dataManagerProvider);
    // With the component's unwrapped presenter provider, each injection builds a new presenter.
    instance.presenter = presenterProvider.get();
  }
}
