/*
 * Transaction record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Its two enum fields are parceled as ordinals, with -1 marking null. equals and
 * hashCode depend only on paymentId, so separate instances that share a paymentId count as the
 * same entry in sets and maps. Parcel writes and reads must walk the eight fields in the same
 * order.
 */
package com.brivono.merchant.data.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class Transaction extends Entity implements Parcelable {

    @SerializedName("paymentId")
    private long paymentId;

    /**
     * Primitive int, so a missing amount reads as 0 rather than null.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("description")
    private String description;

    @SerializedName("trackNumber")
    private int trackNumber;

    /**
     * Kept as the raw string from the JSON; this class does no date parsing.
     */
    @SerializedName("createDate")
    private String createDate;

    @SerializedName("transactionForType")
    private TransactionForType transactionForType;

    @SerializedName("transactionType")
    private TransactionType transactionType;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    public int getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(int trackNumber) {
        this.trackNumber = trackNumber;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public TransactionForType getTransactionForType() {
        return transactionForType;
    }

    public void setTransactionForType(TransactionForType transactionForType) {
        this.transactionForType = transactionForType;
    }

    public long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(long paymentId) {
        this.paymentId = paymentId;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.paymentId);
        dest.writeInt(this.amount);
        dest.writeString(this.description);
        dest.writeInt(this.trackNumber);
        dest.writeString(this.createDate);
        // Each enum goes in as its ordinal, with -1 meaning null; for example WAGE writes 3 and
        // WITHDRAWAL writes 1. These are declaration-order ordinals, not the codes used by
        // fromValue and toValue, although the two currently match.
        dest.writeInt(this.transactionForType == null ? -1 : this.transactionForType.ordinal());
        dest.writeInt(this.transactionType == null ? -1 : this.transactionType.ordinal());
        dest.writeString(this.phoneNumber);
    }

    public Transaction() {
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on paymentId alone; null or any object that is not a Transaction gives false.
        return obj instanceof Transaction && ((Transaction) obj).getPaymentId() == paymentId;
    }

    @Override
    public int hashCode() {
        // Uses the same high-XOR-low fold as Long.hashCode, so equal paymentIds give equal hashes;
        // for example, paymentId 5 hashes to 5.
        return (int) (paymentId ^ (paymentId >>> 32));
    }

    protected Transaction(Parcel in) {
        this.paymentId = in.readLong();
        this.amount = in.readInt();
        this.description = in.readString();
        this.trackNumber = in.readInt();
        this.createDate = in.readString();
        int tmpTransactionForType = in.readInt();
        // -1 restores null, and any other int indexes values(), so it must be an ordinal written
        // by writeToParcel.
        this.transactionForType = tmpTransactionForType == -1 ? null : TransactionForType.values()[tmpTransactionForType];
        int tmpTransactionType = in.readInt();
        // Read second because transactionType was written after transactionForType.
        this.transactionType = tmpTransactionType == -1 ? null : TransactionType.values()[tmpTransactionType];
        this.phoneNumber = in.readString();
    }

    /**
     * Used by Android to rebuild a Transaction from a Parcel and to allocate typed arrays.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new Parcelable.Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel source) {
            return new Transaction(source);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}
