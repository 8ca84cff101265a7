/*
 * Gson-mapped upload result carrying only the imageId string; FileUploadRequest yields it after
 * sending a file.
 */
package com.brivono.merchant.data.model.profile;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class ImageResponse extends Entity {

    @SerializedName("imageId")
    private String imageId;

    public String getImageId() {
        return imageId;
    }
}
