/*
 * A plain holder for a client id, a client secret and an access token, filled either at once by
 * the three-argument constructor or field by field through its setters.
 */
package com.brivono.common.model;

public class Credentials extends BaseModel {
    private String clientId;
    private String clientSecret;
    private String accessToken;

    public Credentials(String clientId, String clientSecret, String accessToken) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.accessToken = accessToken;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public Credentials() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
