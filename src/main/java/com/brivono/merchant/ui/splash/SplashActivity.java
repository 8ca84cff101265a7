/*
 * Shows the launch screen: a full-screen layout whose logo and titles fade in after a short delay
 * while a SplashPresenter decides where to go next. onCreate creates the presenter and starts its
 * sequence with reset. isAnimationFinished lets the presenter hold navigation until the title
 * animation ends. The presenter then calls one of the open methods, each of which starts the
 * target screen and finishes this one, or calls showRetry, whose control runs reset again. A
 * background settings service is started alongside.
 */
package com.brivono.merchant.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.model.update.VersionInfo;
import com.brivono.common.ui.forceupdate.ForceUpdateActivity;
import com.brivono.merchant.R;
import com.brivono.merchant.service.RemoteSettingsService;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;
import com.brivono.merchant.ui.registeration.signup.entername.EnterNameRegisterActivity;

public class SplashActivity extends MerchantBaseActivity implements SplashContract.View {

    @BindView(R.id.splash_logo)
    ImageView splashLogo;

    @BindView(R.id.logoType)
    ImageView logoType;

    @BindView(R.id.logoTypeSubTitle)
    TextView logoTypeSubTitle;

    @BindView(R.id.retryTextView)
    TextView retryTextView;

    /**
     * Created in onCreate after view binding, and returned as this screen's error handler.
     */
    SplashPresenter presenter;

    /**
     * Each handler is created on the main thread in onCreate, so its runnables run there and may
     * touch views.
     */
    Handler logoHandler;
    Runnable logoAnimation;

    Handler titleHandler;
    Runnable titleAnimation;

    /**
     * Removed on back press so a pending timeout cannot call reset after the user leaves.
     */
    Handler timeoutHandler;
    Runnable timeoutRunnable;

    /**
     * Set only by the title animation's stop listener; until then the presenter delays routing.
     */
    private boolean animationFinished;

    @Override
    public void initView() {

    }

    @Override
    public boolean isAnimationFinished() {
        return animationFinished;
    }

    /**
     * Hiding and disabling the control first keeps a second tap from starting another reset while
     * one is running; showRetry restores it.
     */
    @OnClick(R.id.retryTextView)
    void onRetryClick() {
        retryTextView.setEnabled(false);
        retryTextView.setVisibility(android.view.View.INVISIBLE);
        presenter.reset();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_splash);
        // Binding follows setContentView so the views exist, and the presenter is built after it
        // because its callbacks can touch bound views.
        ButterKnife.bind(this);
        presenter = new SplashPresenter(this);
        // Starts the push-id, registration and version-check sequence at once, running alongside
        // the animations below.
        presenter.reset();

        this.logoHandler = new Handler();
        this.titleHandler = new Handler();
        this.timeoutHandler = new Handler();
        this.logoAnimation = new Runnable() {
            @Override
            public void run() {
                animateLogo();
            }
        };
        this.titleAnimation = new Runnable() {
            @Override
            public void run() {
                animateTitle();
            }
        };

        this.timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Restarts the whole sequence, as a retry tap does.
                presenter.reset();
            }
        };
        // Both animations are posted with the same 500 ms delay, so the logo and titles appear
        // together.
        this.logoHandler.postDelayed(logoAnimation, 500);
        this.titleHandler.postDelayed(titleAnimation, 500);


        // Runs independently of the presenter's sequence; nothing in this class waits on it.
        Intent serviceIntent = new Intent(this, RemoteSettingsService.class);
        startService(serviceIntent);
    }

    /**
     * Fades the logo in over 300 ms, then moves it down 6 dp with an accelerating 500 ms
     * animation.
     */
    private void animateLogo() {
        splashLogo.setVisibility(android.view.View.VISIBLE);
        com.github.florent37.viewanimator.ViewAnimator.animate(splashLogo)
                .fadeIn()
                .duration(300)
                .alpha(0f, 1f)
                .thenAnimate(splashLogo)
                .dp()
                .translationY(6f)
                .interpolator(new AccelerateInterpolator())
                .duration(500)
                .start();
    }

    /**
     * Shows both title views and fades them in together; when the animation stops it sets the flag
     * the presenter reads through isAnimationFinished.
     */
    private void animateTitle() {
        logoType.setVisibility(android.view.View.VISIBLE);
        logoTypeSubTitle.setVisibility(android.view.View.VISIBLE);
        com.github.florent37.viewanimator.ViewAnimator.animate(logoType, logoTypeSubTitle)
                .fadeIn()
                .duration(300)
                .alpha(0f, 1f)
                .duration(400)
                .onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        animationFinished = true;
                    }
                })
                .start();

    }

    @Override
    public void openEnterMobile() {
        startActivity(new Intent(this, EnterMobileActivity.class));
        // Finishing keeps back navigation from returning to the splash; the other open methods do
        // the same.
        finish();
    }

    @Override
    public void openForceUpdate(VersionInfo versionInfo) {
        Intent intent = new Intent(this, ForceUpdateActivity.class);
        // Passes the version response together with the current version and apk file name, under
        // the keys the update screen reads.
        intent.putExtra("EXTRA_CURRENT_VERSION", "2.0.0");
        intent.putExtra("ARG_FORCE_UPDATE_RESPONSE", versionInfo);
        intent.putExtra("ARG_APK_NAME", "ExampleApp.apk");
        startActivity(intent);
        finish();
    }

    @Override
    public void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void openEnterName() {
        startActivity(new Intent(this, EnterNameRegisterActivity.class));
        finish();
    }

    @Override
    public void showRetry() {
        // Re-enables the control that onRetryClick disabled.
        retryTextView.setEnabled(true);
        retryTextView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public ErrorHandler getErrorHandler() {
        // The presenter doubles as the error handler, so failures go through its handleError.
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // Cancels a pending timeout reset before the default back handling leaves the screen.
        if (timeoutHandler != null && timeoutRunnable != null)
            timeoutHandler.removeCallbacks(timeoutRunnable);
        super.onBackPressed();
    }
}
