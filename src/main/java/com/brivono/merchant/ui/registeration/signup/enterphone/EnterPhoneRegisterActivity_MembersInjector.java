/*
 * Dagger members injector that fills EnterPhoneRegisterActivity's data manager, through the shared
 * base-activity helper, and its presenter from the given providers.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneRegisterActivity_MembersInjector
    implements MembersInjector<EnterPhoneRegisterActivity> {
  private final Provider<LocalStorage> dataManagerProvider;
  private final Provider<EnterPhonePresenterImpl> presenterProvider;

  public EnterPhoneRegisterActivity_MembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<EnterPhonePresenterImpl> presenterProvider) {
    // These asserts run only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterPhoneRegisterActivity> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<EnterPhonePresenterImpl> presenterProvider) {
    return new EnterPhoneRegisterActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnterPhoneRegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager is set before presenter. With the unscoped presenter provider that
    // EnterPhoneComponent passes in, each injectMembers call gives the activity a new presenter.
    BaseActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // presenter is package-private, so this injector, in the same package, can assign it directly.
    instance.presenter = presenterProvider.get();
  }
}
