/*
 * Response giving a phone number id together with an expireInSecond count; the id stays null and
 * the count 0 when they are missing from the JSON.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class PhoneNumberIdResponse extends Entity {

    @SerializedName("phoneNumberId")
    private String phoneNumberId;

    @SerializedName("expireInSecond")
    private int expireInSecond;

    public String getPhoneNumberId() {
        return phoneNumberId;
    }

    public int getExpireInSecond() {
        return expireInSecond;
    }
}
