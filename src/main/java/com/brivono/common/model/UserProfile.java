/*
 * User profile read by Gson from the SerializedName keys and passed between Android components as
 * a Parcelable. The parcel order (avatarUrl, identifier, phoneNumber, title, userId,
 * passwordExist, userCode, phoneNumberId, accountNumber) does not follow the field declaration
 * order. It only has to match between writeToParcel and the Parcel constructor.
 */
package com.brivono.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserProfile implements Parcelable {
    /**
     * A primitive, so it is false when the JSON omits it.
     */
    @SerializedName("passwordExist")
    private boolean passwordExist;
    @SerializedName("userCode")
    private String userCode;
    @SerializedName("phoneNumberId")
    private String phoneNumberId;
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("title")
    private String title;
    @SerializedName("userId")
    private String userId;
    /**
     * Has no accessor here. It is set only by Gson or the Parcel constructor and is still written
     * into the parcel.
     */
    @SerializedName("accountNumber")
    private String accountNumber;

    public UserProfile() {
    }

    public void setPasswordExist(boolean passwordExist) {
        this.passwordExist = passwordExist;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPhoneNumberId() {
        return phoneNumberId;
    }

    public void setPhoneNumberId(String phoneNumberId) {
        this.phoneNumberId = phoneNumberId;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor one for one; moving any
        // line shifts every later value.
        dest.writeString(this.avatarUrl);
        dest.writeString(this.identifier);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        // Parcel has no boolean writer here, so true is stored as byte 1 and false as 0.
        dest.writeByte(this.passwordExist ? (byte) 1 : (byte) 0);
        dest.writeString(this.userCode);
        dest.writeString(this.phoneNumberId);
        dest.writeString(this.accountNumber);
    }

    /**
     * Reads the values back in the same order that writeToParcel wrote them.
     */
    protected UserProfile(Parcel in) {
        this.avatarUrl = in.readString();
        this.identifier = in.readString();
        this.phoneNumber = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        // Any nonzero byte becomes true, so 1 gives true and 0 gives false.
        this.passwordExist = in.readByte() != 0;
        this.userCode = in.readString();
        this.phoneNumberId = in.readString();
        this.accountNumber = in.readString();
    }

    /**
     * Used by the framework to rebuild instances. newArray only allocates an empty array.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
