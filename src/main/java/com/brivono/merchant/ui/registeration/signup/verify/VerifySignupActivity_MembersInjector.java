/*
 * Fills a VerifySignupActivity's injected members: the shared session through
 * BaseActivityMembersInjector, then one presenter taken from the presenter provider.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.BaseActivityMembersInjector;

public final class VerifySignupActivity_MembersInjector implements dagger.MembersInjector<VerifySignupActivity> {
  private final javax.inject.Provider<LocalStorage> session;

  private final javax.inject.Provider<VerifySignupPresenter> presenter;

  public VerifySignupActivity_MembersInjector(
      javax.inject.Provider<LocalStorage> session,
      javax.inject.Provider<VerifySignupPresenter> presenter) {  assert session != null;
    this.session = session;  assert presenter != null;
    this.presenter = presenter;
  }

  public static dagger.MembersInjector<VerifySignupActivity> create(
      javax.inject.Provider<LocalStorage> session,
      javax.inject.Provider<VerifySignupPresenter> presenter) {
    return new VerifySignupActivity_MembersInjector(session, presenter);
  }

  @Override
  public void injectMembers(VerifySignupActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectDataManager(instance, session);
    // In this component the presenter provider is unscoped, so this get() builds a new, fully
    // injected presenter for the activity.
    instance.presenter = presenter.get();
  }
}
