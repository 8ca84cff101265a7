/*
 * Merchant account details built through setters and sent as a Gson request body, which can also
 * be passed between Android components as a Parcelable. Callers create it empty and set whichever
 * fields they have. There are no getters, so the object is only ever written out, either as JSON
 * or into a Parcel. writeToParcel and the Parcel constructor must visit the nine fields in the
 * same order, because a Parcel keeps values by position and not by name.
 */
package com.brivono.merchant.data.registration.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class MerchantAccount extends EmptyModel implements Parcelable{

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("avatarImage")
    private String avatarImage;

    @SerializedName("bankId")
    private Long bankId;

    @SerializedName("documentOne")
    private String documentOne;

    @SerializedName("documentTwo")
    private String documentTwo;

    @SerializedName("familiarityDescription")
    private String familiarityDescription;

    /**
     * By default Gson writes this enum by its constant name, such as INTERNET, rather than by its
     * int code.
     */
    @SerializedName("familiarityMethod")
    private FamiliarityMethod familiarityMethod;

    @SerializedName("inviterMerchantCode")
    private String inviterMerchantCode;

    @SerializedName("title")
    private String title;

    public MerchantAccount() {
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvatarImage(String avatarImage) {
        this.avatarImage = avatarImage;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }

    public void setDocumentOne(String documentOne) {
        this.documentOne = documentOne;
    }

    public void setDocumentTwo(String documentTwo) {
        this.documentTwo = documentTwo;
    }

    public void setFamiliarityDescription(String familiarityDescription) {
        this.familiarityDescription = familiarityDescription;
    }

    public void setFamiliarityMethod(FamiliarityMethod familiarityMethod) {
        this.familiarityMethod = familiarityMethod;
    }

    public void setInviterMerchantCode(String inviterMerchantCode) {
        this.inviterMerchantCode = inviterMerchantCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountNumber);
        dest.writeString(this.avatarImage);
        // writeValue keeps a null bankId apart from any real number, where writeLong could not
        // store null.
        dest.writeValue(this.bankId);
        dest.writeString(this.documentOne);
        dest.writeString(this.documentTwo);
        dest.writeString(this.familiarityDescription);
        // The enum goes in as its ordinal, with -1 standing for null; for example OTHER writes 3.
        // Ordinals follow declaration order, not the enum's own int codes, so inserting or
        // reordering constants changes how a parcel decodes.
        dest.writeInt(this.familiarityMethod == null ? -1 : this.familiarityMethod.ordinal());
        dest.writeString(this.inviterMerchantCode);
        dest.writeString(this.title);
    }

    protected MerchantAccount(Parcel in) {
        this.accountNumber = in.readString();
        this.avatarImage = in.readString();
        this.bankId = (Long) in.readValue(Long.class.getClassLoader());
        this.documentOne = in.readString();
        this.documentTwo = in.readString();
        this.familiarityDescription = in.readString();
        int tmpFamiliarityMethod = in.readInt();
        // -1 restores null, and any other int indexes values(), so an ordinal of 3 decodes back to
        // OTHER.
        this.familiarityMethod = tmpFamiliarityMethod == -1 ? null : FamiliarityMethod.values()[tmpFamiliarityMethod];
        this.inviterMerchantCode = in.readString();
        this.title = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an account through the Parcel constructor, and
     * newArray to size typed arrays.
     */
    public static final Parcelable.Creator<MerchantAccount> CREATOR = new Parcelable.Creator<MerchantAccount>() {
        @Override
        public MerchantAccount createFromParcel(Parcel source) {
            return new MerchantAccount(source);
        }

        @Override
        public MerchantAccount[] newArray(int size) {
            return new MerchantAccount[size];
        }
    };
}
