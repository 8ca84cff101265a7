/*
 * Hands out the view held by a FinishSignUpModule each time get is called, without caching it.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FinishSignUpModule_ProvideViewFactory implements Factory<FinishSignUpContract.View> {
  private final FinishSignUpModule module;

  public FinishSignUpModule_ProvideViewFactory(FinishSignUpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FinishSignUpContract.View get() {
    // If the module was built with a null view, get throws NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinishSignUpContract.View> create(FinishSignUpModule module) {
    return new FinishSignUpModule_ProvideViewFactory(module);
  }
}
