/*
 * Merchant type record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the same three fields in the
 * same order, because a Parcel stores values by position and not by name. CREATOR is what Android
 * uses to rebuild instances.
 */
package com.brivono.merchant.data.merchanttype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class MerchantType extends Entity implements Parcelable {

    @SerializedName("merchantType")
    private String merchantType;

    @SerializedName("merchantTypeId")
    private Long merchantTypeId;

    @SerializedName("title")
    private String title;

    public Long getMerchantTypeId() {
        return merchantTypeId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.merchantType);
        // Unlike writeLong, writeValue tags the value with its type, so a null id survives the
        // round trip.
        dest.writeValue(this.merchantTypeId);
        dest.writeString(this.title);
    }

    public MerchantType() {
    }

    protected MerchantType(Parcel in) {
        this.merchantType = in.readString();
        // Matches the writeValue above; the cast yields null when null was written.
        this.merchantTypeId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<MerchantType> CREATOR = new Parcelable.Creator<MerchantType>() {
        @Override
        public MerchantType createFromParcel(Parcel source) {
            return new MerchantType(source);
        }

        @Override
        public MerchantType[] newArray(int size) {
            return new MerchantType[size];
        }
    };
}
