/*
 * Adapts BankAccountModule.provideView to a Dagger provider; each get returns the view the module
 * stores and rejects null.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankAccountModule_ProvideViewFactory implements Factory {
  private final BankAccountModule module;

  public BankAccountModule_ProvideViewFactory(BankAccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public BankAccountContract.View provideView() {
    // A module built with a null view fails here, when the presenter is created, with this message
    // instead of failing later inside the presenter.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankAccountContract.View> create(BankAccountModule module) {
    return new BankAccountModule_ProvideViewFactory(module);
  }
}
