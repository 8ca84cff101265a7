package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

/**
 * Sets the fields this screen needs: the base activity's session storage and the presenter.
 */
public final class VerifySignupActivity_MembersInjector implements a.a_2<VerifySignupActivity> {
  private final javax.a.a_2<LocalStorage> session;

  private final javax.a.a_2<VerifySignupPresenter> presenter;

  public VerifySignupActivity_MembersInjector(
      javax.a.a_2<LocalStorage> session,
      javax.a.a_2<VerifySignupPresenter> presenter) {  assert session != null;
    this.session = session;  assert presenter != null;
    this.presenter = presenter;
  }

  public static a.a_2<VerifySignupActivity> create(
      javax.a.a_2<LocalStorage> session,
      javax.a.a_2<VerifySignupPresenter> presenter) {
    return new VerifySignupActivity_MembersInjector(session, presenter);
  }

  /**
   * A null activity fails with NullPointerException before any field is set.
   */
  @Override
  public void a(VerifySignupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, session);
    instance.presenter = presenter.b();
  }
}
