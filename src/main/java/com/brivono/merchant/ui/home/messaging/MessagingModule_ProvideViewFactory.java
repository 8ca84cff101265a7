/*
 * Supplies the module's view to the graph. It fails with a NullPointerException when the module
 * holds null, so a module built with a null view breaks on the first get, not at construction.
 */
package com.brivono.merchant.ui.home.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagingModule_ProvideViewFactory
    implements Factory<MessagingContract.View> {
  private final MessagingModule module;

  public MessagingModule_ProvideViewFactory(MessagingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessagingContract.View get() {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagingContract.View> create(MessagingModule module) {
    return new MessagingModule_ProvideViewFactory(module);
  }
}
