/*
 * Request body that pairs a device id and a phone number id with a type string; Gson serializes
 * the three fields under the keys shown, and any setter that is never called leaves its field
 * null.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class DeviceTypeRequest extends EmptyModel {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("phoneNumberId")
    private String phoneNumberId;

    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPhoneNumberId(String phoneNumberId) {
        this.phoneNumberId = phoneNumberId;
    }
}
