/*
 * Wraps SelectJobModule.provideView as a provider, which the component uses to pass the view into
 * each new presenter.
 */
package com.brivono.merchant.ui.registeration.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectJobModule_ProvideViewFactory implements Factory<SelectJobContract.SelectJobView> {

  private final SelectJobModule module;

  public SelectJobModule_ProvideViewFactory(SelectJobModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Returns the module's view without caching it; a null from provideView throws a
   * NullPointerException with the message below instead of reaching the presenter.
   */
  @Override
  public SelectJobContract.SelectJobView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectJobContract.SelectJobView> create(SelectJobModule module) {
    return new SelectJobModule_ProvideViewFactory(module);
  }
}
