/*
 * Holds one account's details, filled from JSON by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. writeToParcel and the protected Parcel constructor
 * must handle the same fields in the same order, because a parcel stores only values and no names.
 * The CREATOR field is how the platform rebuilds an instance from a parcel.
 */
package com.brivono.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccountDetails implements Parcelable {

    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("avatarImage")
    private String avatarImage;
    /**
     * A boxed Integer, so it stays null when the JSON has no bankId.
     */
    @SerializedName("bankId")
    private Integer bankId;
    @SerializedName("documentOne")
    private String documentOne;
    @SerializedName("documentTwo")
    private String documentTwo;
    @SerializedName("familiarityDescription")
    private String familiarityDescription;
    @SerializedName("familiarityMethod")
    private String familiarityMethod;
    @SerializedName("inviterMerchantCode")
    private String inviterMerchantCode;
    @SerializedName("title")
    private String title;

    public AccountDetails() {
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAvatarImage() {
        return avatarImage;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public String getDocumentOne() {
        return documentOne;
    }

    public void setDocumentOne(String documentOne) {
        this.documentOne = documentOne;
    }

    public String getDocumentTwo() {
        return documentTwo;
    }

    public void setDocumentTwo(String documentTwo) {
        this.documentTwo = documentTwo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /* Parcelable */

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine values are written in a fixed order, and the Parcel constructor reads them back in
        // that same order. If a field is added to or moved in only one of the two methods, every
        // later field is read into the wrong slot.
        dest.writeString(this.accountNumber);
        dest.writeString(this.avatarImage);
        // writeValue also records the value's type, so a null bankId survives the round trip,
        // which writeInt could not carry.
        dest.writeValue(this.bankId);
        dest.writeString(this.documentOne);
        dest.writeString(this.documentTwo);
        dest.writeString(this.familiarityDescription);
        dest.writeString(this.familiarityMethod);
        dest.writeString(this.inviterMerchantCode);
        dest.writeString(this.title);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them.
     */
    protected AccountDetails(Parcel in) {
        this.accountNumber = in.readString();
        this.avatarImage = in.readString();
        // The class loader lets readValue rebuild the boxed Integer; a null that was written comes
        // back as null.
        this.bankId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.documentOne = in.readString();
        this.documentTwo = in.readString();
        this.familiarityDescription = in.readString();
        this.familiarityMethod = in.readString();
        this.inviterMerchantCode = in.readString();
        this.title = in.readString();
    }

    /**
     * Used by the Parcelable framework. createFromParcel delegates to the protected constructor,
     * and newArray only allocates an empty typed array.
     */
    public static final Creator<AccountDetails> CREATOR = new Creator<AccountDetails>() {
        @Override
        public AccountDetails createFromParcel(Parcel source) {
            return new AccountDetails(source);
        }

        @Override
        public AccountDetails[] newArray(int size) {
            return new AccountDetails[size];
        }
    };
}
