/*
 * Builds a new VerifySignupPresenter on every get(): it constructs one around the current view,
 * then runs the members injector to set its session and both request objects before returning it.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

public final class VerifySignupModule_ProvidePresenterFactory
    implements dagger.internal.Factory<VerifySignupPresenter> {
  private final dagger.MembersInjector<VerifySignupPresenter> presenterMembersInjector;

  private final javax.inject.Provider<VerifySignupContract.VerifyView> view;

  public VerifySignupModule_ProvidePresenterFactory(
      dagger.MembersInjector<VerifySignupPresenter> presenterMembersInjector,
      javax.inject.Provider<VerifySignupContract.VerifyView> view) {  assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;  assert view != null;
    this.view = view;
  }

  @Override
  public VerifySignupPresenter get() {
    return providePresenter();
  }

  public static dagger.internal.Factory<VerifySignupPresenter> create(
      dagger.MembersInjector<VerifySignupPresenter> presenterMembersInjector,
      javax.inject.Provider<VerifySignupContract.VerifyView> view) {
    return new VerifySignupModule_ProvidePresenterFactory(presenterMembersInjector, view);
  }

  /**
   * Construction comes first because the view is a constructor argument; the session and request
   * fields stay null until injectMembers returns.
   */
  public VerifySignupPresenter providePresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        presenterMembersInjector, new VerifySignupPresenter(view.get()));
  }
}
