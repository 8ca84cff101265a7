/*
 * Fills a SettingFragment's injected fields: local storage through BaseFragmentMembersInjector,
 * then presenter from its provider. The constructor and create only store both providers. Each
 * injectMembers call asks the presenter provider again.
 */
package com.brivono.merchant.ui.home.setting;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

public final class SettingFragment_MembersInjector implements dagger.MembersInjector<SettingFragment> {
  private final javax.inject.Provider<LocalStorage> dataManagerProvider;

  private final javax.inject.Provider<SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(
      javax.inject.Provider<LocalStorage> dataManagerProvider, javax.inject.Provider<SettingPresenter> presenterProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // A null fragment fails immediately instead of partway through the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<SettingFragment> create(
      javax.inject.Provider<LocalStorage> dataManagerProvider, javax.inject.Provider<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(dataManagerProvider, presenterProvider);
  }
}
