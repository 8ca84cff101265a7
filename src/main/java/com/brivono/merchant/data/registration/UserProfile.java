/*
 * User profile that Gson fills from JSON, combining identity and contact strings with the
 * registration step and a nested AuthTokens object. Only getters exist, so an instance does not
 * change after parsing.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.AuthTokens;
import com.brivono.common.model.Entity;

public class UserProfile extends Entity {

    @SerializedName("userId")
    private String userId;

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("title")
    private String title;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("avatarUrl")
    private String avatarUrl;

    @SerializedName("registrationStep")
    private String registrationStep;

    /**
     * Nested object mapped from the JSON key token, which Gson parses with AuthTokens' own field
     * mappings.
     */
    @SerializedName("token")
    private AuthTokens token;

    /**
     * Boxed Boolean, so a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName("passwordExist")
    private Boolean passwordExist;

    public String getUserId() {
        return userId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getRegistrationStep() {
        return registrationStep;
    }

    public AuthTokens getToken() {
        return token;
    }

    public Boolean getPasswordExist() {
        return passwordExist;
    }
}
