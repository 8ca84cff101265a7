/*
 * Registration step where the user types a name. The submit button is enabled only while the text
 * is non-empty and passes PhoneValidator's TITLE check. On submit the name is saved as the
 * merchant title and into the stored registration details; then this screen finishes and
 * LoadFacePhotoActivity starts.
 */
package com.brivono.merchant.ui.registeration.signup.entername;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.model.AccountDetails;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.common.util.PhoneValidator;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.registeration.signup.loadfacephoto.LoadFacePhotoActivity;

public class EnterNameRegisterActivity extends MerchantBaseActivity {
    @BindView(R.id.userNameEditText)
    EditText userNameEditText;
    @BindView(R.id.submitButton)
    CompoundProgressButton submitButton;

    /**
     * Last text the watcher saw. It is null until the first edit, and submit stays disabled until
     * then.
     */
    private String enteredName;

    @OnClick(R.id.back)
    void onCloseBtnClick() {
        onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_name_register);
        ButterKnife.bind(this);
        // Stays disabled until the watcher sees valid text.
        submitButton.setEnabled(false);
        userNameEditText.setImeOptions(EditorInfo.IME_ACTION_GO);
        userNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enteredName = userNameEditText.getText().toString();
                // Checked on every edit, so deleting back to empty or invalid text disables submit
                // again.
                submitButton.setEnabled(!StringUtils.isEmpty(enteredName)
                        && PhoneValidator.isValid(enteredName, PhoneValidator.ValidationType.TITLE));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        userNameEditText.requestFocus();
        submitButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View v) {

                // saveName runs first so the title is stored before the next screen starts.
                saveName(enteredName);
                openLoadFacePhoto();

            }
        });


    }

    public void openLoadFacePhoto() {
        submitButton.setLoading(false);
        // This screen is finished, so Back from the face photo step does not return here.
        finish();
        startActivity(new Intent(this, LoadFacePhotoActivity.class));


    }


    private void saveName(final String name) {

        // The name goes to two places: the merchant title setting, and the title of the stored
        // registration AccountDetails, which is read, changed and written back.
        dataManager.setMerchantTitle(name);

        AccountDetails account = dataManager.getUserInfoRegister();

        account.setTitle(name);
        dataManager.setUserInfoRegister(account);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        // Returns no error handler; this screen sends no requests of its own.
        return null;
    }

    @Override
    public void initView() {

    }

}
