/*
 * Reads device details from android.os.Build, the Android ID from the settings provider and the
 * Firebase instance token, using the stored Context only for its content resolver. buildRequest
 * copies these, along with fixed app name, version and platform strings, into a new request model
 * each time it is called.
 */
package com.brivono.merchant.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Gathers device and app identifiers into a data.model.device.DeviceInfo.
 */
public class DeviceInfo {
    Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    public String getModel() {
        return android.os.Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getAndroidId(){
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getFirebaseToken(){
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * Each call fetches every value again, so the token and IDs reflect the moment of the call.
     */
    public com.brivono.merchant.data.model.device.DeviceInfo buildRequest(){
        com.brivono.merchant.data.model.device.DeviceInfo device = new com.brivono.merchant.data.model.device.DeviceInfo();
        device.setAgentType(getAppName());
        device.setAppVersion(getAppVersion());
        device.setDeviceBrandName(getManufacturer());
        device.setDeviceModel(getModel());
        device.setOsName(getPlatform());
        device.setOsVersion(getOsVersion());
        device.setVendorId(getAndroidId());
        device.setToken(getFirebaseToken());

        return device;
    }

    public String getAppName() {
        return "MERCHANT";
    }

    public String getAppVersion() {
        return "2.0.0";
    }

    public String getPlatform() {
        return "ANDROID";
    }

}
