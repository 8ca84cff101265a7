/*
 * Gson model of one merchant transaction that can also be passed as an Android Parcelable. Gson
 * fills the fields through the @SerializedName keys, and the JSON key transactionForType lands in
 * transactionFor. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order and encoding, and CREATOR joins the two for unparcelling.
 */
package com.brivono.merchant.data.settlement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;
import com.brivono.merchant.data.transaction.TransactionForType;
import com.brivono.merchant.data.transaction.TransactionType;

public class MerchantTransaction extends Entity implements Parcelable {

    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("amount")
    private long amount;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @SerializedName("description")
    private String description;
    @SerializedName("transactionType")
    private TransactionType transactionType;
    @SerializedName("transactionForType")
    private TransactionForType transactionFor;
    /**
     * Primitive like amount, so a missing key leaves 0 rather than null.
     */
    @SerializedName("trackNumber")
    private long trackNumber;

    public String getPaymentId() {
        return paymentId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public long getAmount() {
        return amount;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDescription() {
        return description;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public TransactionForType getTransactionFor() {
        return transactionFor;
    }

    public long getTrackNumber() {
        return trackNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a write here without the same change there shifts every later
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentId);
        dest.writeString(this.createDate);
        dest.writeLong(this.amount);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.description);
        // Each enum goes in as its ordinal, with -1 standing for null, so a null type survives the
        // round trip.
        dest.writeInt(this.transactionType == null ? -1 : this.transactionType.ordinal());
        dest.writeInt(this.transactionFor == null ? -1 : this.transactionFor.ordinal());
        dest.writeLong(this.trackNumber);
    }

    /**
     * No-argument constructor, which Gson uses to create instances before setting fields.
     */
    public MerchantTransaction() {
    }

    /**
     * Reads in the order writeToParcel wrote: paymentId, createDate, amount, phoneNumber,
     * description, the two enum ordinals, then trackNumber.
     */
    protected MerchantTransaction(Parcel in) {
        this.paymentId = in.readString();
        this.createDate = in.readString();
        this.amount = in.readLong();
        this.phoneNumber = in.readString();
        this.description = in.readString();
        int tmpTransactionType = in.readInt();
        // The ordinal indexes values(), so writer and reader need the same constant order. An
        // ordinal of 1 comes back as the second constant, and reordering the enum would change
        // which constant that is.
        this.transactionType = tmpTransactionType == -1 ? null : TransactionType.values()[tmpTransactionType];
        int tmpTransactionFor = in.readInt();
        this.transactionFor = tmpTransactionFor == -1 ? null : TransactionForType.values()[tmpTransactionFor];
        this.trackNumber = in.readLong();
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to make arrays of them.
     */
    public static final Creator<MerchantTransaction> CREATOR = new Creator<MerchantTransaction>() {
        @Override
        public MerchantTransaction createFromParcel(Parcel source) {
            return new MerchantTransaction(source);
        }

        @Override
        public MerchantTransaction[] newArray(int size) {
            return new MerchantTransaction[size];
        }
    };
}
