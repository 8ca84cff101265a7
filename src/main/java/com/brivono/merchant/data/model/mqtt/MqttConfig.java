/*
 * A read-only holder that Gson fills by the key in each SerializedName. With no setters here, its
 * four values come only from the parsed response, and a key missing from the JSON leaves its
 * getter returning null.
 */
package com.brivono.merchant.data.model.mqtt;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

/**
 * Where and as whom ConnectionService connects for live payments, as the server answers it.
 */
public class MqttConfig extends Entity {

    @SerializedName("serverUri") private String serverUri;
    @SerializedName("topic") private String topic;
    @SerializedName("username") private String username;
    @SerializedName("password") private String password;

    public String getServerUri() {
        return serverUri;
    }

    public String getTopic() {
        return topic;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
