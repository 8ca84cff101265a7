/*
 * Sets a LoadDocumentActivity's injected members from two providers: first the data manager
 * through BaseActivityMembersInjector, then the presenter from presenterProvider.get().
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadDocumentActivity_MembersInjector
    implements MembersInjector<LoadDocumentActivity> {
  private final Provider<LocalStorage> dataManagerProvider;
  private final Provider<LoadDocumentPresenter> presenterProvider;

  public LoadDocumentActivity_MembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<LoadDocumentPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadDocumentActivity> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<LoadDocumentPresenter> presenterProvider) {
    return new LoadDocumentActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadDocumentActivity instance) {
    // A null activity fails with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, dataManagerProvider);
    instance.presenter = presenterProvider.get();
  }
}
