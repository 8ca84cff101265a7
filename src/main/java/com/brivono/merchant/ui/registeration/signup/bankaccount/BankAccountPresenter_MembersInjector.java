/*
 * Sets the presenter's field-injected storage and request from providers supplied by the
 * component. The presenter factory runs it right after building each presenter.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import com.brivono.merchant.data.network.request.BankAccountsRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankAccountPresenter_MembersInjector
    implements MembersInjector<BankAccountPresenter> {
  private final Provider<LocalStorage> dataManagerProvider;

  private final Provider<BankAccountsRequest> repositoryProvider;

  public BankAccountPresenter_MembersInjector(
      Provider<LocalStorage> dataManagerProvider,
      Provider<BankAccountsRequest> repositoryProvider) {
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BankAccountPresenter> create(
      Provider<LocalStorage> dataManagerProvider,
      Provider<BankAccountsRequest> repositoryProvider) {
    return new BankAccountPresenter_MembersInjector(dataManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(BankAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are cached per component by DoubleCheck, so every presenter built by one
    // component shares the same storage and request objects.
    instance.dataManager = dataManagerProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
