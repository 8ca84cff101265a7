package com.brivono.merchant.ui.registeration.signup.verify;

/**
 * Each call builds a new presenter around the current view. Its constructor sets only the view;
 * the other fields come from presenterMembersInjector.
 */
public final class VerifySignupModule_ProvidePresenterFactory
    implements a.a.b_2<VerifySignupPresenter> {
  private final a.a_2<VerifySignupPresenter> presenterMembersInjector;

  private final javax.a.a_2<VerifySignupContract.VerifyView> view;

  public VerifySignupModule_ProvidePresenterFactory(
      a.a_2<VerifySignupPresenter> presenterMembersInjector,
      javax.a.a_2<VerifySignupContract.VerifyView> view) {  assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;  assert view != null;
    this.view = view;
  }

  @Override
  public VerifySignupPresenter b() {
    return providePresenter();
  }

  public static a.a.b_2<VerifySignupPresenter> create(
      a.a_2<VerifySignupPresenter> presenterMembersInjector,
      javax.a.a_2<VerifySignupContract.VerifyView> view) {
    return new VerifySignupModule_ProvidePresenterFactory(presenterMembersInjector, view);
  }

  public VerifySignupPresenter providePresenter() {
    return a.a.c_2.a(
        presenterMembersInjector, new VerifySignupPresenter(view.b()));
  }
}
