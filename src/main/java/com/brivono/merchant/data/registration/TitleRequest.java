/*
 * Request body holding a single title string that can be read and written, serialized by Gson
 * under the key title.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class TitleRequest extends EmptyModel {

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
