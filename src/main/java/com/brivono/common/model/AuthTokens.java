/*
 * Holds the access and refresh token pair that Gson reads from an authentication response.
 */
package com.brivono.common.model;

import com.google.gson.annotations.SerializedName;

public class AuthTokens {
    /**
     * AuthenticatedRequest sends this value after "Bearer " in the Authorization header.
     */
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

}
