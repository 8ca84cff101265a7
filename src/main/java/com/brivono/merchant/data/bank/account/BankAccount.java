/*
 * Holds one bank entry that Gson reads from JSON through the @SerializedName keys and that is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same five fields in the same order. CREATOR rebuilds instances through that
 * constructor, and only bankId and bankTitle have getters.
 */
package com.brivono.merchant.data.bank.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class BankAccount extends Entity implements Parcelable {

    @SerializedName("bankAccountPattern")
    private String bankAccountPattern;
    @SerializedName("bankCode")
    private Long bankCode;
    @SerializedName("bankId")
    private Long bankId;
    @SerializedName("bankTitle")
    private String bankTitle;
    @SerializedName("imageUrl")
    private String imageUrl;


    public Long getBankId() {
        return bankId;
    }

    public String getBankTitle() {
        return bankTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the reads in the Parcel constructor. The Long fields use
        // writeValue so that a null survives the round trip.
        parcel.writeString(bankAccountPattern);
        parcel.writeValue(bankCode);
        parcel.writeValue(bankId);
        parcel.writeString(bankTitle);
        parcel.writeString(imageUrl);
    }

    public BankAccount() {
    }

    protected BankAccount(Parcel parcel) {
        bankAccountPattern = parcel.readString();
        // readValue returns Object, so the cast restores the Long or null that writeValue wrote.
        bankCode = (Long) parcel.readValue(Long.class.getClassLoader());
        bankId = (Long) parcel.readValue(Long.class.getClassLoader());
        bankTitle = parcel.readString();
        imageUrl = parcel.readString();
    }

    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel parcel) {
            return new BankAccount(parcel);
        }

        @Override
        public BankAccount[] newArray(int i) {
            return new BankAccount[i];
        }
    };
}
