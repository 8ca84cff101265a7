/*
 * Request body that submits a phone number for a device. Callers build it with the no-argument
 * constructor and fill both fields through setters before Gson serializes it.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class PhoneRegistrationRequest extends EmptyModel {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public PhoneRegistrationRequest() {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
