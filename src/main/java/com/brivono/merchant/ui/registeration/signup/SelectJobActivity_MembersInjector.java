/*
 * Injects a SelectJobActivity's fields. The LocalStorage provider is handed to the base-activity
 * injector, and the presenter field is set from the presenter provider, which in
 * DaggerSelectJobComponent builds a new presenter per call.
 */
package com.brivono.merchant.ui.registeration.signup;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobActivity_MembersInjector implements MembersInjector<SelectJobActivity> {

  private final Provider<LocalStorage> storage;
  private final Provider<SelectJobPresenter> presenterProvider;

  public SelectJobActivity_MembersInjector(
      Provider<LocalStorage> storage, Provider<SelectJobPresenter> presenterProvider) {
    assert storage != null;
    this.storage = storage;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectJobActivity> create(
      Provider<LocalStorage> storage, Provider<SelectJobPresenter> presenterProvider) {
    return new SelectJobActivity_MembersInjector(storage, presenterProvider);
  }

  /**
   * Rejects null with a NullPointerException before any provider is used. Storage is injected
   * before the presenter, so if the presenter provider throws, storage has already been set.
   */
  @Override
  public void injectMembers(SelectJobActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, storage);
    instance.presenter = presenterProvider.get();
  }
}
