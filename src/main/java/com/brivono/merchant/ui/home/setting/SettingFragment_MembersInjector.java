package com.brivono.merchant.ui.home.setting;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

/**
 * Member injector for SettingFragment. The base fragment's data manager is injected first, then
 * presenter.
 */
public final class SettingFragment_MembersInjector implements a.a_2<SettingFragment> {
  private final javax.a.a_2<LocalStorage> dataManagerProvider;

  private final javax.a.a_2<SettingPresenter> presenterProvider;

  public SettingFragment_MembersInjector(
      javax.a.a_2<LocalStorage> dataManagerProvider, javax.a.a_2<SettingPresenter> presenterProvider) {
    // Like all asserts, these checks only run when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(SettingFragment instance) {
    // Null is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set through BaseFragmentMembersInjector, since it is not assigned
    // directly here.
    BaseFragmentMembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.presenter = presenterProvider.b();
  }

  public static a.a_2<SettingFragment> create(
      javax.a.a_2<LocalStorage> dataManagerProvider, javax.a.a_2<SettingPresenter> presenterProvider) {
    return new SettingFragment_MembersInjector(dataManagerProvider, presenterProvider);
  }
}
