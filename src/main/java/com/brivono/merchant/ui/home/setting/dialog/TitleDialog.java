/*
 * Base dialog for editing a title. It opens with the current title and the keyboard shown, and the
 * confirm button is enabled only while the trimmed text passes the TITLE check. On confirm the
 * dialog closes if the text is unchanged, and otherwise calls showLoading with the new title.
 * Cancelling the dialog calls hideLoading to turn the button's loading state off. showLoading and
 * hideLoading are public and not final, so subclasses can override them.
 */
package com.brivono.merchant.ui.home.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.brivono.common.util.KeyboardUtils;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public abstract class TitleDialog extends Dialog {

    private EditText titleField;
    private CompoundProgressButton confirmButton;

    public TitleDialog(Context context, final String title) {
        super(context);
        // Android requires the window feature to be requested before setContentView, which is why
        // this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_title);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        titleField = findViewById(R.id.editText);
        // This setText runs before the text watcher is attached, so the prefilled title does not
        // trigger the enable check. The button's first state comes from the layout.
        titleField.setText(title);
        KeyboardUtils.showKeyboard(titleField);
        confirmButton = findViewById(R.id.confirm_button);

        confirmButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                // The trimmed check is repeated on click, so a title the validator rejects never
                // reaches showLoading. For example, "  abc  " is checked and compared as "abc".
                String titleString = titleField.getText().toString().trim();
                if (titleString.isEmpty() || !PhoneValidator.isValid(titleString, PhoneValidator.ValidationType.TITLE))
                    return;

                // The comparison is against the untrimmed constructor argument. If the original
                // title had surrounding spaces, the trimmed entry is not equal to it and goes to
                // showLoading.
                if (titleString.equals(title))
                    dismiss();
                else {
                    showLoading(titleString);
                }
            }
        });

        titleField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String titleString = titleField.getText().toString().trim();
                confirmButton.setEnabled(!titleString.isEmpty() && PhoneValidator.isValid(titleString, PhoneValidator.ValidationType.TITLE));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                hideLoading();
            }
        });
    }

    public void hideLoading() {
        confirmButton.setLoading(false);
    }

    /**
     * The title argument is not used here; this version only starts the button's loading state.
     */
    public void showLoading(String title) {
        confirmButton.setLoading(true);
    }
}
