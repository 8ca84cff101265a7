/*
 * Asks the merchant during sign-up how they heard of the service, offering four mutually exclusive
 * options and a free-text box. Each option click sets the radio buttons by hand and writes its
 * index to local storage through dataManager. The continue button also stores the typed text and
 * opens FinishSignUpActivity, whose presenter reads both values back when it builds the sign-up
 * request. Apart from its views, the screen keeps no state of its own.
 */
package com.brivono.merchant.ui.registeration.signup.familiarity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.registeration.signup.finishsignup.FinishSignUpActivity;

public class FamiliarityWithPhonepay extends MerchantBaseActivity {


    @BindView(R.id.radio_introduce_colleagues)
    RadioButton radioIntroduceColleagues;
    @BindView(R.id.radio_search_net)
    RadioButton radioSearchNet;
    @BindView(R.id.radio_street_advertise)
    RadioButton radioStreetAdvertise;
    @BindView(R.id.radio_other)
    RadioButton radioOther;
    @BindView(R.id.introduce_colleagues)
    View introduceColleaguesLayout;
    @BindView(R.id.search_net)
    View searchNetLayout;
    @BindView(R.id.street_advertise)
    View streetAdvertiseLayout;
    @BindView(R.id.other)
    View otherLayout;
    @BindView(R.id.familiarityEditText)
    EditText familiarityEditText;

    @BindView(R.id.continueButton)
    CompoundProgressButton continueButton;

    /**
     * Nothing is injected here; the dataManager used by the handlers is inherited from
     * MerchantBaseActivity.
     */
    @Override
    public void initView() {

    }

    /**
     * Each click handler checks its own radio button, clears the other three and stores its index,
     * so exactly one stays checked. The indices match what the presenter's
     * resolveFamiliarityMethod maps: 0 colleagues, 1 search, 2 street advertise, 3 other.
     */
    @OnClick(R.id.introduce_colleagues)
    void onIntroduceColleaguesClicked() {
        radioIntroduceColleagues.setChecked(true);
        radioSearchNet.setChecked(false);
        radioStreetAdvertise.setChecked(false);
        radioOther.setChecked(false);
        dataManager.setFamiliarityMethod(0);

    }

    @OnClick(R.id.search_net)
    void onSearchNetClicked() {
        radioIntroduceColleagues.setChecked(false);
        radioSearchNet.setChecked(true);
        radioStreetAdvertise.setChecked(false);
        radioOther.setChecked(false);
        dataManager.setFamiliarityMethod(1);

    }

    @OnClick(R.id.street_advertise)
    void onStreetAdvertiseClicked() {
        radioIntroduceColleagues.setChecked(false);
        radioSearchNet.setChecked(false);
        radioStreetAdvertise.setChecked(true);
        radioOther.setChecked(false);
        dataManager.setFamiliarityMethod(2);

    }

    @OnClick(R.id.other)
    void onOtherClicked() {
        radioIntroduceColleagues.setChecked(false);
        radioSearchNet.setChecked(false);
        radioStreetAdvertise.setChecked(false);
        radioOther.setChecked(true);
        dataManager.setFamiliarityMethod(3);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familiarity_with_phonepay);
        ButterKnife.bind(this);


        // The default selection is also written to storage. A user who never taps an option
        // therefore sends index 0, not whatever value an earlier visit left behind.
        radioIntroduceColleagues.setChecked(true);
        dataManager.setFamiliarityMethod(0);

        radioSearchNet.setChecked(false);
        radioStreetAdvertise.setChecked(false);
        radioOther.setChecked(false);


        // The text is read only when the button is clicked, so the stored value is whatever the
        // box holds at that moment; an empty box stores an empty string.
        continueButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                dataManager.setFamiliarityDescription(familiarityEditText.getText().toString());
                openFinishSignUp();
            }
        });
    }

    /**
     * The on-screen back view acts the same as the system back button.
     */
    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }


    /**
     * This activity is not finished here, so pressing back on the next screen returns to it.
     */
    private void openFinishSignUp() {
        Intent intent = new Intent(this, FinishSignUpActivity.class);
        startActivity(intent);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return null;
    }
}
