/*
 * Fills a QrCodeFragment's fields: first the base fragment's data manager from the storage
 * provider, then the presenter. Each call asks the presenter provider again, so in
 * DaggerQrCodeComponent each injection gets a new presenter.
 */
package com.brivono.merchant.ui.home.qrcode;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<LocalStorage> repositoryProvider;

  private final Provider<QrCodePresenter> presenterProvider;

  /**
   * The asserts catch null providers only when assertions are enabled; the caller must pass
   * non-null providers.
   */
  public QrCodeFragment_MembersInjector(
      Provider<LocalStorage> repositoryProvider,
      Provider<QrCodePresenter> presenterProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QrCodeFragment> create(
      Provider<LocalStorage> repositoryProvider,
      Provider<QrCodePresenter> presenterProvider) {
    return new QrCodeFragment_MembersInjector(repositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // A null fragment fails here with a NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The data manager is set before the presenter, and both come from the component's shared
    // LocalStorage and presenter providers.
    BaseFragmentMembersInjector.injectDataManager(instance, repositoryProvider);
    instance.presenter = presenterProvider.get();
  }
}
