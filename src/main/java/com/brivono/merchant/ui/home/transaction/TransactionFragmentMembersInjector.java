/*
 * Fills a TransactionFragment's injected fields: first the storage field, through the base
 * fragment's injector, then presenter, asking its provider on every call. Both providers come from
 * DaggerTransactionComponent and are held for the injector's lifetime.
 */
package com.brivono.merchant.ui.home.transaction;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragmentMembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<LocalStorage> dataManager;
  
  private final Provider<TransactionPresenter> presenterProvider;
  
  public TransactionFragmentMembersInjector(Provider<LocalStorage> dataManager, Provider<TransactionPresenter> presenterProvider)  {
    assert dataManager != null;
    this.dataManager = dataManager;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<TransactionFragment> create(Provider<LocalStorage> dataManager, 
      Provider<TransactionPresenter> presenterProvider)  {
    return new TransactionFragmentMembersInjector(dataManager, presenterProvider);
  }
  
  @Override
  public void injectMembers(TransactionFragment instance) {
    // A null fragment fails at once with NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectDataManager(instance, dataManager);
    instance.presenter = presenterProvider.get();
  }

}
