/*
 * Shows the signup terms page in a web view inside a dialog with no title and reports acceptance
 * through the abstract onAccept. The confirm button calls onAccept and then dismisses the dialog.
 * Tapping outside does not close it, and a subclass decides what acceptance does.
 */
package com.brivono.merchant.ui.registeration.signup.terms;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public abstract class TermsDialog extends Dialog {

    private final String url = "https://www.merchant-terms.example/simple/terms";
    private WebView webView;

    public TermsDialog(Context context) {
        super(context);
        // requestWindowFeature has to be called before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_terms_signup);
        setCanceledOnTouchOutside(false);

        CompoundProgressButton confirmButton = findViewById(R.id.confirmButton);
        webView = findViewById(R.id.webView);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        confirmButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                // Acceptance is reported first, and only then is the dialog closed.
                onAccept();
                dismiss();
            }
        });
    }

    public abstract void onAccept();
}
