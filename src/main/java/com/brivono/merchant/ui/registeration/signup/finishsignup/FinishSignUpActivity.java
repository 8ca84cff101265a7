/*
 * Final step of merchant sign-up: it submits the collected registration data through
 * FinishSignUpPresenter. It shows a loading, failed or success panel as the presenter reports
 * state through showState. onCreate sends the request at once, the retry button sends it again,
 * and the open-app button moves on to HomeActivity. The component built in initView supplies both
 * the presenter and the inherited dataManager, so onCreate depends on that injection having
 * already run.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeActivity;

public class FinishSignUpActivity extends MerchantBaseActivity implements FinishSignUpContract.View {
    /**
     * This field is set only by component injection in initView. The same object is also returned
     * as this screen's ErrorHandler.
     */
    FinishSignUpPresenter presenter;

    @BindView(R.id.loadingView)
    RelativeLayout loadingView;

    @BindView(R.id.failedView)
    LinearLayout failedView;

    @BindView(R.id.success_signup_layout)
    LinearLayout successSignupView;

    @BindView(R.id.errorMessage)
    TextView errorMessageTextView;

    @BindView(R.id.retry)
    CompoundProgressButton compoundProgressButtonRetry;

    @BindView(R.id.merchant_success_signup_message)
    TextView successSignUpMessage;

    @BindView(R.id.openAppButton)
    CompoundProgressButton openAppButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_sign_up);
        ButterKnife.bind(this);


        // The success text comes from the stored remote settings and is set before the request,
        // so it is ready when the FILLED state shows.
        successSignUpMessage.setText(dataManager.getRemoteSettings().getAccessToken().toString());
        presenter.submitSignUp();

        compoundProgressButtonRetry.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                presenter.submitSignUp();
            }
        });

        openAppButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                openHome();
            }
        });
    }

    /**
     * Each call builds a new component and passes this activity to both modules, so the activity
     * becomes the presenter's view.
     */
    @Override
    public void initView() {
        DaggerFinishSignUpComponent.builder()
                .setFinishSignUpModule(new FinishSignUpModule(this))
                .setActivityModule(new NetworkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public void showState(FinishSignUpContract.ViewState state) {
        switch (state) {
            case FILLED:
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                successSignupView.setVisibility(View.VISIBLE);
                break;
            case FAILED:
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                successSignupView.setVisibility(View.GONE);
                break;
            case LOADING:
                loadingView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                successSignupView.setVisibility(View.GONE);
                break;
            case EMPTY:
                default:
                break;
        }
    }

    @Override
    public void showErrorMessage(String error) {
        errorMessageTextView.setText(error);
    }

    /**
     * The support_call_failed view dials the same number as the support_call view.
     */
    @OnClick(R.id.support_call_failed)
    void onSupportCallFailedClick() {
        onSupportCallClick();
    }

    @OnClick(R.id.support_call)
    void onSupportCallClick() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
        // itself.
        Uri number = Uri.parse("tel:" + presenter.getSupportNumber());
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }



    @OnClick(R.id.back)
    void onBackClick() {
        onBackPressed();
    }

    public void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // HomeActivity receives IsRegister set to true. Calling finish removes this screen, so
        // pressing back from home does not return here.
        intent.putExtra("IsRegister", true);
        startActivity(intent);
        finish();
    }
}
