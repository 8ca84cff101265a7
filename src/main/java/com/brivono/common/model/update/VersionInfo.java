/*
 * Describes an available app version: download and landing URLs, markets, messages and whether
 * updating is mandatory. Gson fills it from JSON, and it travels as a Parcelable. No setters
 * exist, so after construction it is read-only. The Parcel constructor reads values in the same
 * order writeToParcel writes them.
 */
package com.brivono.common.model.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.util.List;

public class VersionInfo extends Entity implements Parcelable {

    @SerializedName("appUrl")
    private String appUrl;
    @SerializedName("appVersion")
    private String appVersion;
    @SerializedName("landingPageUrl")
    private String landingPageUrl;
    /**
     * Stays null when the JSON has no markets.
     */
    @SerializedName("markets")
    private List<String> markets;
    @SerializedName("message")
    private String message;
    /**
     * Primitive, so it defaults to false when the key is missing. It is parcelled as a single
     * byte.
     */
    @SerializedName("mustUpdate")
    private boolean mustUpdate;
    @SerializedName("textMessage")
    private String textMessage;
    /**
     * Has no getter here; it is filled by Gson and kept across the parcel round trip.
     */
    @SerializedName("htmlMessage")
    private String htmlMessage;


    public String getAppUrl() {
        return appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public List<String> getMarkets() {
        return markets;
    }

    public boolean getMustUpdate() {
        return mustUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getTextMessage() {
        return textMessage;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appUrl);
        dest.writeString(this.appVersion);
        dest.writeString(this.landingPageUrl);
        // writeStringList accepts null. createStringArrayList on the read side then returns null
        // instead of an empty list.
        dest.writeStringList(this.markets);
        dest.writeString(this.message);
        dest.writeByte(this.mustUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.textMessage);
        dest.writeString(this.htmlMessage);
    }

    /**
     * Used by Gson and callers; leaves all fields null and mustUpdate false.
     */
    public VersionInfo() {
    }

    /**
     * Reads in writeToParcel order. A mismatch would put later strings into the wrong fields.
     */
    protected VersionInfo(Parcel in) {
        this.appUrl = in.readString();
        this.appVersion = in.readString();
        this.landingPageUrl = in.readString();
        this.markets = in.createStringArrayList();
        this.message = in.readString();
        this.mustUpdate = in.readByte() != 0;
        this.textMessage = in.readString();
        this.htmlMessage = in.readString();
    }

    /**
     * Framework entry point; createFromParcel delegates to the protected constructor.
     */
    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
