/*
 * Request body that submits a verification code for a device together with a merchant type id. The
 * three-argument constructor fills every field at once, and the empty constructor leaves them all
 * null.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class VerificationRequest extends EmptyModel {

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("verificationCode")
    private String verificationCode;

    @SerializedName("merchantTypeId")
    private Long merchantTypeId;

    public VerificationRequest() {
    }

    public VerificationRequest(String deviceId, String verificationCode, Long merchantTypeId) {
        this.deviceId = deviceId;
        this.verificationCode = verificationCode;
        this.merchantTypeId = merchantTypeId;
    }
}
