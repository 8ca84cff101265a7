/*
 * Sets up the app once in onCreate: push notifications, the AppComponent and injection of the
 * app's own fields, first-run preferences, Remote Config strings copied into stored settings, and
 * a device request for installs older than 2.0.0. The static instance and the component are both
 * assigned there, so getInstance and getAppComponent return null before it runs.
 */
package com.brivono.merchant.ui.base;

import com.brivono.common.base.BaseApplication;
import com.brivono.common.model.Credentials;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.model.device.DeviceIdentity;
import com.brivono.merchant.data.model.profile.Settings;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;
import com.brivono.merchant.service.onesignal.NotificationOpenedHandler;
import com.brivono.merchant.service.onesignal.NotificationReceivedHandler;

public class PhonePayApp extends BaseApplication {
    private static PhonePayApp instance;
    DeviceInfo dataFactory;
    TransferRequest repository;
    LocalStorage preferences;
    private AppComponent appComponent;

    public static PhonePayApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        instance = this;
        // OneSignal is set not to prompt for location, to show pushes as notifications while the
        // app is in the foreground, and to unsubscribe when notifications are disabled.
        com.onesignal.OneSignal.startInit(this)
                .autoPromptLocation(false)
                .setNotificationOpenedHandler(new NotificationOpenedHandler())
                .setNotificationReceivedHandler(new NotificationReceivedHandler())
                .inFocusDisplaying(com.onesignal.OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        appComponent = DaggerAppComponent.builder()
                .initialize(new NetworkModule(getApplicationContext()))
                .build();

        // Fills the fields used below. The preferences, dataFactory and repository fields are read
        // only after this call.
        appComponent.inject(this);
        AppDatabase.init(this);

        // Runs when the stored last version reads 0. It records 200 and stores default Settings,
        // so later starts skip this block.
        if (preferences != null && preferences.getLastAppVersion() == 0) {
            preferences.setLastAppVersion(200);
            preferences.setSettings(new Settings());
        }

        // Firebase is initialized before Remote Config is obtained. Nothing is fetched here, so
        // the strings below come from the XML defaults or from values activated earlier.
        com.google.firebase.FirebaseApp.initializeApp(this);

        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        Credentials credentials = preferences.getRemoteSettings();

        String callCenterNumber = remoteConfig.getString("call_center_number");
        String redemptionDescription = remoteConfig.getString("redemption_description");
        String signupSuccessMessage = remoteConfig.getString("merchant_success_signup_message");

        // The three strings are stored in Credentials fields as they stand: the call center number
        // goes in clientId, the redemption description in clientSecret and the success message in
        // accessToken.
        if (callCenterNumber != null && redemptionDescription != null && signupSuccessMessage != null) {

            credentials.setClientId(callCenterNumber);
            credentials.setClientSecret(redemptionDescription);
            credentials.setAccessToken(signupSuccessMessage);

            preferences.setRemoteSettings(credentials);
        }

        String appVersion = preferences.getAppVersion();

        if (!StringUtils.isNullOrEmpty(appVersion)) {

            // This is a string comparison, not a numeric one. A stored "1.9.5" first differs at
            // '1' versus '2', so the result is positive and the device request runs. "2.0.0"
            // itself gives 0 and skips it.
            if ("2.0.0".compareTo(appVersion) > 0) {
                // upgrading from a version before 2.0.0
                com.brivono.merchant.data.model.device.DeviceInfo deviceRequest = dataFactory.buildRequest();
                repository.execute(deviceRequest, new ResponseCallback<DeviceIdentity>(null) {
                    @Override
                    public void onSuccess(DeviceIdentity data) {
                        preferences.setAppVersion("2.0.0");
                        preferences.setDeviceId(data.getDeviceId());
                    }

                    @Override
                    public void onError(ErrorResponse response) {
                        // version stays unchanged, so the upgrade runs again on the next start
                    }
                });
            }
        } else {
            preferences.setAppVersion("2.0.0");
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
