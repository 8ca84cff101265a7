/*
 * Dagger factory that returns the view held by an EnterPhoneModule each time get is called.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterPhoneModule_ProvideViewFactory
    implements Factory<EnterPhoneContract.EnterPhoneView> {
  private final EnterPhoneModule module;

  public EnterPhoneModule_ProvideViewFactory(EnterPhoneModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EnterPhoneContract.EnterPhoneView get() {
    // Throws NullPointerException when the module was built with a null view, so the presenter is
    // never given a null view through this path.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EnterPhoneContract.EnterPhoneView> create(EnterPhoneModule module) {
    return new EnterPhoneModule_ProvideViewFactory(module);
  }
}
