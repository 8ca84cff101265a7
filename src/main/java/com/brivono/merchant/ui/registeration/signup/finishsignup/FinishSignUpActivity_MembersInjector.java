/*
 * Fills a FinishSignUpActivity with its LocalStorage and its presenter from the providers given at
 * creation. A null activity is rejected with NullPointerException.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import dagger.MembersInjector;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class FinishSignUpActivity_MembersInjector implements MembersInjector<FinishSignUpActivity> {
  private final Provider<LocalStorage> dataManagerProvider;

  private final Provider<FinishSignUpPresenter> presenterProvider;

  public FinishSignUpActivity_MembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<FinishSignUpPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinishSignUpActivity> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<FinishSignUpPresenter> presenterProvider) {
    return new FinishSignUpActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FinishSignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Storage is set through the base activity's injector because that field is inherited. It is
    // filled before the presenter is requested.
    BaseActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    // With an uncached provider, like the one DaggerFinishSignUpComponent passes, each call builds
    // a new presenter. Injecting the same activity twice therefore replaces its presenter.
    instance.presenter = presenterProvider.get();
  }

}
