/*
 * Fills the two package-visible fields of a QrCodePresenter from Dagger providers. create and the
 * constructor only store the providers. Each injectMembers call asks both providers again, so
 * whether presenters share instances depends on the providers passed in.
 */
package com.brivono.merchant.ui.home.qrcode.presenter;

import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class QrCodePresenterFactory implements dagger.MembersInjector<QrCodePresenter> {
  private final javax.inject.Provider<LocalStorage> dataManagerProvider;

  private final javax.inject.Provider<UpdateSettingsRequest> repositoryProvider;

  public QrCodePresenterFactory(
      javax.inject.Provider<LocalStorage> dataManagerProvider,
      javax.inject.Provider<UpdateSettingsRequest> repositoryProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(QrCodePresenter instance) {
    // A null instance fails at once with a clear message instead of later at the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.repository = repositoryProvider.get();
  }

  public static dagger.MembersInjector<QrCodePresenter> create(
      javax.inject.Provider<LocalStorage> dataManagerProvider,
      javax.inject.Provider<UpdateSettingsRequest> repositoryProvider) {
    return new QrCodePresenterFactory(dataManagerProvider, repositoryProvider);
  }
}
