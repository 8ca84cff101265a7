/*
 * Hands out the view stored in VerifySignupModule each time it is asked, with no caching.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

public final class VerifySignupModule_ProvideViewFactory
    implements dagger.internal.Factory<VerifySignupContract.VerifyView> {
  private final VerifySignupModule module;

  public VerifySignupModule_ProvideViewFactory(VerifySignupModule module) {  assert module != null;
    this.module = module;
  }

  @Override
  public VerifySignupContract.VerifyView get() {
    return provideView();
  }

  public static dagger.internal.Factory<VerifySignupContract.VerifyView> create(VerifySignupModule module) {
    return new VerifySignupModule_ProvideViewFactory(module);
  }

  /**
   * A null view fails here with NullPointerException, so no presenter is built around a missing
   * view.
   */
  public VerifySignupContract.VerifyView provideView() {
    return dagger.internal.Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
