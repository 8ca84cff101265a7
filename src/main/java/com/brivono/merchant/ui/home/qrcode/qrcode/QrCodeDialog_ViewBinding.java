/*
 * Binds QrCodeDialog's image view by id and throws if the layout lacks it. unbind clears the
 * field, and a second unbind throws.
 */
package com.brivono.merchant.ui.home.qrcode.qrcode;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class QrCodeDialog_ViewBinding implements Unbinder {
  private QrCodeDialog target;

  public QrCodeDialog_ViewBinding(QrCodeDialog target, View source) {
    this.target = target;

    target.QrImage = Utils.findRequiredViewAsType(source, R.id.dialog_qrcode, "field 'QrImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    QrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.QrImage = null;
  }
}
