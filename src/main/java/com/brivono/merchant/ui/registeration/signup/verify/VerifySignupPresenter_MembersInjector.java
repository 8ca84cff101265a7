/*
 * Sets a presenter's session, accountApi and otpApi fields from their providers. In this component
 * all three providers are DoubleCheck-wrapped, so every presenter it builds shares the same
 * instances.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class VerifySignupPresenter_MembersInjector implements dagger.MembersInjector<VerifySignupPresenter> {
  private final javax.inject.Provider<LocalStorage> session;

  private final javax.inject.Provider<MerchantInfoRequest> accountApi;

  private final javax.inject.Provider<QueryRequest> otpApi;

  public VerifySignupPresenter_MembersInjector(
      javax.inject.Provider<LocalStorage> session,
      javax.inject.Provider<MerchantInfoRequest> accountApi,
      javax.inject.Provider<QueryRequest> otpApi) {  assert session != null;
    this.session = session;  assert accountApi != null;
    this.accountApi = accountApi;  assert otpApi != null;
    this.otpApi = otpApi;
  }

  public static dagger.MembersInjector<VerifySignupPresenter> create(
      javax.inject.Provider<LocalStorage> session,
      javax.inject.Provider<MerchantInfoRequest> accountApi,
      javax.inject.Provider<QueryRequest> otpApi) {
    return new VerifySignupPresenter_MembersInjector(session, accountApi, otpApi);
  }

  @Override
  public void injectMembers(VerifySignupPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first get() on each request provider creates its object, which in turn pulls the session
    // and the Retrofit chain.
    instance.session = session.get();
    instance.accountApi = accountApi.get();
    instance.otpApi = otpApi.get();
  }
}
