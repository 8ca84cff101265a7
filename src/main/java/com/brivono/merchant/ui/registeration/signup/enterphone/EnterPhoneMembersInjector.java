/*
 * Fills the two injectable fields of an EnterPhonePresenterImpl from the providers it was built
 * with: dataManager gets a LocalStorage and apiService gets a SettlementRequest. create is a
 * static shorthand for the constructor, and injectMembers works on an instance that already
 * exists.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import javax.inject.Provider;

public final class EnterPhoneMembersInjector implements MembersInjector<EnterPhonePresenterImpl> {
  private final Provider<LocalStorage> dataManagerProvider;

  private final Provider<SettlementRequest> userRepositoryProvider;

  public EnterPhoneMembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<SettlementRequest> userRepositoryProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // stored, and the failure shows up on the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<EnterPhonePresenterImpl> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<SettlementRequest> userRepositoryProvider) {
    return new EnterPhoneMembersInjector(dataManagerProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(EnterPhonePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.apiService = userRepositoryProvider.get();
  }

}
