/*
 * Fills the three injected request fields of a ChangeServicePresenter from providers, with one
 * Provider.get call per field on each injectMembers call. create is a static shortcut to the
 * constructor.
 */
package com.brivono.merchant.ui.services;

import com.brivono.merchant.data.network.request.MerchantListRequest;
import com.brivono.merchant.data.network.request.PaymentMethodRequest;
import com.brivono.merchant.data.network.request.SettingsUpdateRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeServicePresenter_Factory implements MembersInjector<ChangeServicePresenter> {
  /**
   * Set to true in the static block, so the provider null checks in the constructor never throw.
   */
  private static final boolean assertionsOff;

  private final Provider<PaymentMethodRequest> cityRepositoryProvider;
  private final Provider<MerchantListRequest> serviceRepositoryProvider;
  private final Provider<SettingsUpdateRequest> selectionStoreProvider;

  static {
    assertionsOff = true;
  }

  public ChangeServicePresenter_Factory(
      Provider<PaymentMethodRequest> cityRepositoryProvider,
      Provider<MerchantListRequest> serviceRepositoryProvider,
      Provider<SettingsUpdateRequest> selectionStoreProvider) {
    if (!assertionsOff && cityRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.cityRepositoryProvider = cityRepositoryProvider;
    if (!assertionsOff && serviceRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    if (!assertionsOff && selectionStoreProvider == null) {
      throw new AssertionError();
    }
    this.selectionStoreProvider = selectionStoreProvider;
  }

  /**
   * Same as calling the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ChangeServicePresenter> create(
      Provider<PaymentMethodRequest> cityRepositoryProvider,
      Provider<MerchantListRequest> serviceRepositoryProvider,
      Provider<SettingsUpdateRequest> selectionStoreProvider) {
    return new ChangeServicePresenter_Factory(
        cityRepositoryProvider, serviceRepositoryProvider, selectionStoreProvider);
  }

  @Override
  public void injectMembers(ChangeServicePresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances are shared depends on each
    // provider.
    instance.cityRepository = cityRepositoryProvider.get();
    instance.serviceRepository = serviceRepositoryProvider.get();
    instance.selectionStore = selectionStoreProvider.get();
  }
}
