package com.brivono.merchant.ui.registeration.signup.verify;

/**
 * Every call returns the same view held by the module.
 */
public final class VerifySignupModule_ProvideViewFactory
    implements a.a.b_2<VerifySignupContract.VerifyView> {
  private final VerifySignupModule module;

  public VerifySignupModule_ProvideViewFactory(VerifySignupModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public VerifySignupContract.VerifyView b() {
    return provideView();
  }

  public static a.a.b_2<VerifySignupContract.VerifyView> create(VerifySignupModule module) {
    return new VerifySignupModule_ProvideViewFactory(module);
  }

  public VerifySignupContract.VerifyView provideView() {
    return a.a.d_2.a(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
