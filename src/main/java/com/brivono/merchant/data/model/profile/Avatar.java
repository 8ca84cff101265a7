/*
 * Gson-mapped entity carrying one avatarUrl string from JSON, exposed read-only;
 * ImageUpdateRequest returns it after an avatar update.
 */
package com.brivono.merchant.data.model.profile;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class Avatar extends Entity {

    @SerializedName("avatarUrl")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
