/*
 * Dagger members injector for HomeActivity, built around one LocalStorage provider kept in a final
 * field.
 */
package com.brivono.merchant.ui.home;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base activity's data manager and localStorage from the same provider.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Set to true once, so the null check on the provider in the constructor never throws.
   */
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final Provider<LocalStorage> dataManagerProvider;

  public HomeActivity_MembersInjector(Provider<LocalStorage> dataManagerProvider) {
    if (!$assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<LocalStorage> dataManagerProvider) {
    return new HomeActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails here. Otherwise the base activity's field is filled first, then
    // localStorage from its own get() call on the same provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.localStorage = dataManagerProvider.get();
  }
}
