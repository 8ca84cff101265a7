package com.brivono.merchant.ui.home.qrcode.presenter;

import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Member injector for QrCodePresenter: it sets the package-private dataManager and repository
 * fields from their providers.
 */
public final class QrCodePresenterFactory implements a.a_2<QrCodePresenter> {
  private final javax.a.a_2<LocalStorage> dataManagerProvider;

  private final javax.a.a_2<UpdateSettingsRequest> repositoryProvider;

  public QrCodePresenterFactory(
      javax.a.a_2<LocalStorage> dataManagerProvider,
      javax.a.a_2<UpdateSettingsRequest> repositoryProvider) {
    // assert only runs when assertions are enabled. Otherwise a null provider surfaces later as a
    // NullPointerException on its first use.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void a(QrCodePresenter instance) {
    // Rejects a null target before either provider is touched, so no half-filled instance results.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.b();
    instance.repository = repositoryProvider.b();
  }

  /**
   * Static entry point used to build this injector from the two providers.
   */
  public static a.a_2<QrCodePresenter> create(
      javax.a.a_2<LocalStorage> dataManagerProvider,
      javax.a.a_2<UpdateSettingsRequest> repositoryProvider) {
    return new QrCodePresenterFactory(dataManagerProvider, repositoryProvider);
  }
}
