/*
 * Fills the injected fields of an activity: dataManager through the shared base-activity helper,
 * and presenter from its provider. DaggerBankAccountComponent creates it with its own providers
 * and runs it from its inject method.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountActivity_MembersInjector implements MembersInjector<BankAccountActivity> {
  private final Provider<LocalStorage> dataManagerProvider;

  private final Provider<BankAccountPresenter> presenterProvider;

  public BankAccountActivity_MembersInjector(
      Provider<LocalStorage> dataManagerProvider, Provider<BankAccountPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BankAccountActivity> create(
      Provider<LocalStorage> dataManagerProvider, Provider<BankAccountPresenter> presenterProvider) {
    return new BankAccountActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BankAccountActivity instance) {
    // A null activity fails right away with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // Each call gets a presenter from the provider; with the factory wired in the component, that
    // is a new instance with its own fields already injected.
    instance.presenter = presenterProvider.get();
  }
}
