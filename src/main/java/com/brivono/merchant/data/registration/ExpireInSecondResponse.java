/*
 * Response holding a single expireInSecond count; because the field is a primitive int, it reads 0
 * when the JSON omits the key.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class ExpireInSecondResponse extends Entity {

    @SerializedName("expireInSecond")
    private int expireInSecond;

    public int getExpireInSecond() {
        return expireInSecond;
    }
}
