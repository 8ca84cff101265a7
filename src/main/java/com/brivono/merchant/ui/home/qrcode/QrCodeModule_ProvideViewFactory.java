/*
 * Supplies the QR screen's view from a QrCodeViewModule and refuses to hand out null.
 */
package com.brivono.merchant.ui.home.qrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeModule_ProvideViewFactory implements Factory<QrCodeContract.View>{
  private final QrCodeViewModule module;

  public QrCodeModule_ProvideViewFactory(QrCodeViewModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public QrCodeContract.View get() {  
    // A module built with a null view fails here, at the first get(), rather than when the
    // component is built.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QrCodeContract.View> create(QrCodeViewModule module) {  
    return new QrCodeModule_ProvideViewFactory(module);
  }
}
