/*
 * Passes a refreshed Firebase token on through the injected TransferRequest. onTokenRefresh reads
 * the current token, puts it on a request built from the injected device info and executes it.
 * onCreate must inject the three fields first, because the refresh callback uses all of them.
 */
package com.brivono.merchant.service.firebase.cloudmessaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;
import com.brivono.merchant.ui.base.PhonePayApp;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {

    LocalStorage prefs;

    DeviceInfo deviceInfo;

    TransferRequest registrationRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        PhonePayApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        String token = FirebaseInstanceId.getInstance().getToken();
        // Fully qualified because the imported DeviceInfo is the device helper, while the request
        // is a model class with the same simple name.
        com.brivono.merchant.data.model.device.DeviceInfo request = deviceInfo.buildRequest();
        request.setToken(token);
        // The session store is handed to the request before it is executed.
        registrationRepository.setSessionManager(prefs);
        registrationRepository.execute(request, null, null, null);
    }
}
