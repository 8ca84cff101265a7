/*
 * Dialog that draws a string as a QR code image. The constructor drops the title bar, sets the
 * layout, binds the ImageView and makes the window background transparent. When the string is
 * non-null it draws a bitmap sized CommonUtils.dpToPx(380) on each side; a null string leaves the
 * image as the layout defines it. Cancelling routes to the empty onCancelled hook, which
 * subclasses can override.
 */
package com.brivono.merchant.ui.home.qrcode.qrcode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.R;

import net.glxn.qrgen.android.QRCode;

public class QrCodeDialog  extends Dialog  {
    @BindView(R.id.dialog_qrcode)
    ImageView QrImage;



    public QrCodeDialog(Context context , String urlImage) {
        super(context);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_qrcode);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (urlImage != null){
            Bitmap myBitmap = QRCode.from(urlImage).withSize(CommonUtils.dpToPx(380) ,  CommonUtils.dpToPx(380)).bitmap();
            QrImage.setImageBitmap(myBitmap);

        }


        setOnCancelListener(new OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                onCancelled();
            }
        });
    }


    public void onCancelled() {

    }
}
