/*
 * Read-only holder that Gson fills from a JSON response with an access token and a refresh token;
 * a missing key leaves its field null.
 */
package com.brivono.merchant.data.auth;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
