/*
 * Sets SelectJobPresenter's injected jobService field from a BalanceRequest provider;
 * SelectJobPresenter_Factory runs it on each newly built presenter.
 */
package com.brivono.merchant.ui.registeration.signup;

import com.brivono.merchant.data.network.request.BalanceRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobPresenter_MembersInjector implements MembersInjector<SelectJobPresenter> {

  private final Provider<BalanceRequest> jobServiceProvider;

  public SelectJobPresenter_MembersInjector(Provider<BalanceRequest> jobServiceProvider) {
    assert jobServiceProvider != null;
    this.jobServiceProvider = jobServiceProvider;
  }

  public static MembersInjector<SelectJobPresenter> create(Provider<BalanceRequest> jobServiceProvider) {
    return new SelectJobPresenter_MembersInjector(jobServiceProvider);
  }

  /**
   * A null instance throws before the provider is asked. With the component's DoubleCheck
   * provider, every presenter from one component receives the same BalanceRequest.
   */
  @Override
  public void injectMembers(SelectJobPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobService = jobServiceProvider.get();
  }
}
