/*
 * Request body naming an image by its imageId, sent by ImageUpdateRequest to the avatar update
 * call. The nested DocumentType enum lists document kinds, each serialized by Gson under a name
 * identical to its constant.
 */
package com.brivono.merchant.data.model.profile;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class ImageUpdate extends EmptyModel {

    @SerializedName("imageId")
    private String imageId;

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public enum DocumentType {
        @SerializedName("USER")
        USER,
        @SerializedName("BANK")
        BANK,
        @SerializedName("NATIONAL_IDENTITY")
        NATIONAL_IDENTITY,
        @SerializedName("CARD_IDENTITY")
        CARD_IDENTITY,
        @SerializedName("IDENTITY")
        IDENTITY
    }
}
