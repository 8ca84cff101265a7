/*
 * Produces a QrCodePresenter by constructing it with the screen's view and then filling its
 * storage and request fields. Nothing is cached, so each get() returns a new presenter.
 */
package com.brivono.merchant.ui.home.qrcode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QrCodeModule_ProvidePresenterFactory implements Factory<QrCodePresenter> {
  private final MembersInjector<QrCodePresenter> presenterMembersInjector;

  private final Provider<QrCodeContract.View> viewProvider;

  public QrCodeModule_ProvidePresenterFactory(
      MembersInjector<QrCodePresenter> presenterMembersInjector,
      Provider<QrCodeContract.View> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public QrCodePresenter get() {
    // injectMembers fills the new presenter's injected fields and returns the same instance.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new QrCodePresenter(viewProvider.get()));
  }

  public static Factory<QrCodePresenter> create(
      MembersInjector<QrCodePresenter> presenterMembersInjector,
      Provider<QrCodeContract.View> viewProvider) {
    return new QrCodeModule_ProvidePresenterFactory(presenterMembersInjector, viewProvider);
  }
}
