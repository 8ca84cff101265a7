package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Sets session, accountApi and otpApi on a presenter. These must be set before verifyCode, the
 * resend calls or release, which use them directly.
 */
public final class VerifySignupPresenter_MembersInjector implements a.a_2<VerifySignupPresenter> {
  private final javax.a.a_2<LocalStorage> session;

  private final javax.a.a_2<MerchantInfoRequest> accountApi;

  private final javax.a.a_2<QueryRequest> otpApi;

  public VerifySignupPresenter_MembersInjector(
      javax.a.a_2<LocalStorage> session,
      javax.a.a_2<MerchantInfoRequest> accountApi,
      javax.a.a_2<QueryRequest> otpApi) {  assert session != null;
    this.session = session;  assert accountApi != null;
    this.accountApi = accountApi;  assert otpApi != null;
    this.otpApi = otpApi;
  }

  public static a.a_2<VerifySignupPresenter> create(
      javax.a.a_2<LocalStorage> session,
      javax.a.a_2<MerchantInfoRequest> accountApi,
      javax.a.a_2<QueryRequest> otpApi) {
    return new VerifySignupPresenter_MembersInjector(session, accountApi, otpApi);
  }

  /**
   * A null presenter fails with NullPointerException before any field is set.
   */
  @Override
  public void a(VerifySignupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.session = session.b();
    instance.accountApi = accountApi.b();
    instance.otpApi = otpApi.b();
  }
}
