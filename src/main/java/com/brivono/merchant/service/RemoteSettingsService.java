/*
 * Each start fetches Firebase Remote Config, activates the fetched values and copies three of them
 * into the Credentials object that LocalStorage keeps as remote settings. onCreate creates the
 * data provider and applies the config settings and XML defaults, so it must run before
 * onStartCommand, as Android guarantees. The fetch completes asynchronously after onStartCommand
 * has returned.
 */
package com.brivono.merchant.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.base.PhonePayApp;

public class RemoteSettingsService extends Service {

    ServiceDataProvider dataProvider;
    private com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    /**
     * Cache expiry in seconds, 86400 being 24 hours; a fetch within that window returns cached
     * values.
     */
    private long fetchIntervalSeconds = 86400;

    @Override
    public void onCreate() {
        super.onCreate();
        dataProvider = new ServiceDataProvider((PhonePayApp) getApplicationContext());
        // Get Remote Config instance.
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);

        // Set default Remote Config parameter values.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        if (remoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            fetchIntervalSeconds = 0;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        remoteConfig.fetch(fetchIntervalSeconds).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // Makes the fetched values visible to getString; without it the old or default
                    // values would be read.
                    remoteConfig.activateFetched();
                    LocalStorage dataManager = dataProvider.getDataManager();
                    com.brivono.common.model.Credentials credentials = dataManager.getRemoteSettings();

                    // getRemoteSettings() falls back to the defaults, so the values are saved even
                    // when none were stored.
                    if (credentials != null) {
                        // Each remote key goes into one Credentials field; whoever reads these
                        // settings must use the same pairing, for example call_center_number
                        // through the client id.
                        credentials.setClientId(remoteConfig.getString("call_center_number"));
                        credentials.setClientSecret(remoteConfig.getString("redemption_description"));
                        credentials.setAccessToken(remoteConfig.getString("merchant_success_signup_message"));
                        dataManager.setRemoteSettings(credentials);
                    }
                }

            }
        });


        // If killed, the service is not restarted; a new start command is needed for another
        // fetch.
        return START_NOT_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
