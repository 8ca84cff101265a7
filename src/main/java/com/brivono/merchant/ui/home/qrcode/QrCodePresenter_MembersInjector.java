/*
 * Fills a QrCodePresenter's storage and save-profile request fields from the component's
 * providers. Both must be set before the presenter loads, because loadMerchantInfo uses both of
 * them.
 */
package com.brivono.merchant.ui.home.qrcode;

import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodePresenter_MembersInjector implements MembersInjector<QrCodePresenter> {
  private final Provider<LocalStorage> repositoryProvider;

  private final Provider<SaveProfileRequest> useCaseProvider;

  /**
   * The asserts catch null providers only when assertions are enabled; the caller must pass
   * non-null providers.
   */
  public QrCodePresenter_MembersInjector(
      Provider<LocalStorage> repositoryProvider,
      Provider<SaveProfileRequest> useCaseProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<QrCodePresenter> create(
      Provider<LocalStorage> repositoryProvider,
      Provider<SaveProfileRequest> useCaseProvider) {
    return new QrCodePresenter_MembersInjector(repositoryProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(QrCodePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads both providers; in DaggerQrCodeComponent they are DoubleCheck-wrapped, so
    // every presenter shares the same storage and request objects.
    instance.repository = repositoryProvider.get();
    instance.useCase = useCaseProvider.get();
  }
}
