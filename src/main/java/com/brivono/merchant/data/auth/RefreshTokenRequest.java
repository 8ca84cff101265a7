/*
 * Request body that carries one refresh token, written by Gson under the JSON key refreshToken.
 */
package com.brivono.merchant.data.auth;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class RefreshTokenRequest extends EmptyModel {

    @SerializedName("refreshToken")
    private String refreshToken;

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
