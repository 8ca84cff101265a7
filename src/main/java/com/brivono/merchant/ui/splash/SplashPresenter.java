/*
 * Runs the launch sequence behind the splash screen. If push registration is not yet recorded,
 * reset waits for a OneSignal push id and registers the device, falling back to an anonymous
 * registration after 500 ms. Otherwise it goes straight to the version check. The signupStarted
 * flag keeps the registration callbacks from starting more than one check. A successful check
 * routes to force update, phone entry, name entry or a profile fetch that ends on home. A failed
 * check either continues to the profile fetch or shows retry, depending on the stored registration
 * step.
 */
package com.brivono.merchant.ui.splash;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.onesignal.OneSignal;
import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.model.update.VersionInfo;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.data.model.device.DeviceIdentity;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.network.request.FilteredQueryRequest;
import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.PhonePayApp;

public class SplashPresenter extends BaseErrorHandler implements SplashContract.Presenter {



    TransferRequest registrationRepository;

    SaveProfileRequest profileRepository;

    FilteredQueryRequest configRepository;

    SplashContract.View view;

    LocalStorage sessionStore;

    Context context;

    com.brivono.merchant.device.DeviceInfo device;

    /**
     * Set when OneSignal reports ids; the delayed fallback reads it to skip anonymous
     * registration.
     */
    boolean userIdReceived;
    /**
     * Lets only the first registration reply start checkAppVersion; reset clears it.
     */
    boolean signupStarted;

    /**
     * Runs the delayed steps (the anonymous fallback and the route after the animation); release
     * drops those still waiting.
     */
    Handler handler = new Handler();

    /**
     * Dependencies are injected here, before the activity calls reset, which reads sessionStore at
     * once.
     */
    public SplashPresenter(SplashContract.View view) {
        this.view = view;
        PhonePayApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void reset() {
        // A retry starts the launch sequence afresh.
        signupStarted = false;
        if (!sessionStore.isOneSignalRegistered())
            initPushIds();
        else
            checkAppVersion();
    }

    public void initPushIds() {
        // The callback may arrive after the 500 ms fallback below; then both registrations go out,
        // and signupStarted lets only the first reply start the version check.
        OneSignal.idsAvailable(new OneSignal.IdsAvailableHandler() {
            @Override
            public void idsAvailable(String playerId, String registrationId) {
                Log.d("__DEBUG__", "idsAvailable: userId= " + playerId);
                userIdReceived = true;
                saveUserId(playerId);
            }
        });
        if (sessionStore.getDeviceId() == null) {
            // register without a push id if none arrives in time
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: ids arriving at 300 ms set the flag first, so this does nothing;
                    // ids arriving at 800 ms come too late, and both registrations run.
                    if (!userIdReceived)
                        registerAnonymously();
                }
            }, 500);

        } else {
            // The push-id callback can still save the id later, but since the flag is already true
            // it starts no second check.
            signupStarted = true;
            checkAppVersion();
        }
    }

    public void checkAppVersion() {
        configRepository.execute(null, null, null,
                new ResponseCallback<VersionInfo>(SplashPresenter.this) {

                    @Override
                    public void onSuccess(final VersionInfo response) {
                        // let the splash animation finish before leaving the screen
                        if (view.isAnimationFinished())
                            routeNext(response);
                        else {
                            // The 1600 ms wait is fixed and the flag is not checked again, so
                            // routing happens then even if the animation is still running.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    routeNext(response);
                                }
                            }, 1600);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // handleError gets the first chance; only an error it does not handle is
                        // shown as a message.
                        if (!handleError(errorResponse)) {
                            view.showError(errorResponse.getMessage());
                        }

                        // A user already in IDENTIFIER or COMPLETE state continues to the profile
                        // fetch and home despite the failed check. Everyone else gets the retry
                        // control. This path skips setPlayedIntro and the force-update check.
                        if ("IDENTIFIER".equals(sessionStore.getRegistrationStep()) ||
                                "COMPLETE".equals(sessionStore.getRegistrationStep())) {
                            fetchMerchantProfile();
                        } else {
                            view.showRetry();
                        }
                    }
                }, "MERCHANT",
                "Android",
                "2.0.0");
    }

    /**
     * Checks run in order, so a required update wins over everything. Example: mustUpdate false, a
     * stored phone number and step TITLE open name entry; with a phone number and any other step,
     * the profile is fetched.
     */
    public void routeNext(VersionInfo response) {
        // Recorded before any route is taken, including a forced update.
        sessionStore.setPlayedIntro(true);
        if (response.getMustUpdate())
            view.openForceUpdate(response);
        else if (CommonUtils.isNullOrEmpty(sessionStore.getUserInfo().getPhoneNumber())) {
            view.openEnterMobile();
        } else if ("TITLE".equals(sessionStore.getRegistrationStep())) {
            view.openEnterName();
        } else
            fetchMerchantProfile();
    }

    private void fetchMerchantProfile() {
        // Home opens whether the fetch succeeds or fails; a failure only adds a toast when
        // handleError does not handle it.
        profileRepository.execute(null, new ResponseCallback<MerchantInfo>(this) {
            @Override
            public void onSuccess(MerchantInfo response) {
                view.openHome();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (!handleError(errorResponse)) {
                    view.showToast(errorResponse.getMessage());
                }
                view.openHome();
            }
        });
    }

    private void saveUserId(String playerId) {
        // Sends the same request as registerAnonymously plus the player id; success also records
        // the registration, so the next reset skips push-id setup.
        DeviceInfo deviceInfo = device.buildRequest();
        deviceInfo.setOneSignalPlayerId(playerId);

        registrationRepository.setSessionManager(sessionStore);
        registrationRepository.execute(deviceInfo, new ResponseCallback<DeviceIdentity>(this) {
            @Override
            public void onSuccess(DeviceIdentity response) {
                sessionStore.setOneSignalRegistered(true);
                if (!signupStarted) {
                    signupStarted = true;
                    checkAppVersion();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                // A failed registration still moves on to the version check, so it does not stop
                // the launch.
                if (!signupStarted) {
                    signupStarted = true;
                    checkAppVersion();
                }
            }
        });
    }

    /**
     * Registers without a player id and leaves the OneSignal flag unset, so the next launch tries
     * for a push id again.
     */
    private void registerAnonymously() {
        DeviceInfo deviceInfo = device.buildRequest();

        registrationRepository.setSessionManager(sessionStore);
        registrationRepository.execute(deviceInfo, new ResponseCallback<DeviceIdentity>(this) {
            @Override
            public void onSuccess(DeviceIdentity response) {
                if (!signupStarted) {
                    signupStarted = true;
                    checkAppVersion();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                if (!signupStarted) {
                    signupStarted = true;
                    checkAppVersion();
                }
            }
        });
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        configRepository.cancel();
        registrationRepository.cancel();
        profileRepository.cancel();
    }
}
