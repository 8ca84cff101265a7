/*
 * Mutable, setter-filled record of one transaction with the same eight fields as
 * MerchantTransaction, packed for Parcel in its own order. writeToParcel and the protected Parcel
 * constructor mirror each other. Subclasses call both through super, so their own fields follow
 * these eight in the parcel. ParcelableRecord and DetailedRecord each supply the CREATOR that
 * rebuilds them.
 */
package com.brivono.merchant.data.settlement.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivono.merchant.data.transaction.TransactionForType;
import com.brivono.merchant.data.transaction.TransactionType;

public class TransactionRecord extends BaseModel implements Parcelable {

    private String paymentId;
    private long amount;
    private String createDate;
    private String phoneNumber;
    private String description;
    private TransactionType transactionType;
    private TransactionForType transactionFor;
    private long trackNumber;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionFor(TransactionForType transactionFor) {
        this.transactionFor = transactionFor;
    }

    public long getTrackNumber() {
        return trackNumber;
    }

    public void setTrackNumber(long trackNumber) {
        this.trackNumber = trackNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes amount second, after paymentId, where MerchantTransaction writes createDate second.
     * Because of that, one type's parcel cannot be read with the other's constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentId);
        dest.writeLong(this.amount);
        dest.writeString(this.createDate);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.description);
        // Each enum is written as its ordinal, or -1 when null, and turned back by indexing
        // values().
        dest.writeInt(this.transactionType == null ? -1 : this.transactionType.ordinal());
        dest.writeInt(this.transactionFor == null ? -1 : this.transactionFor.ordinal());
        dest.writeLong(this.trackNumber);
    }

    /**
     * Plain constructor for callers that fill the record through setters.
     */
    public TransactionRecord() {
    }

    /**
     * Protected so subclasses can call it first with super(in). It consumes the eight values
     * writeToParcel wrote, leaving the parcel at the start of the subclass's own data.
     */
    protected TransactionRecord(Parcel in) {
        this.paymentId = in.readString();
        this.amount = in.readLong();
        this.createDate = in.readString();
        this.phoneNumber = in.readString();
        this.description = in.readString();
        int tmpTransactionType = in.readInt();
        // An ordinal of 0 reads back as TransactionType's first constant, and -1 as null. The
        // enum's constant order must match between writer and reader.
        this.transactionType = tmpTransactionType == -1 ? null : TransactionType.values()[tmpTransactionType];
        int tmpTransactionFor = in.readInt();
        this.transactionFor = tmpTransactionFor == -1 ? null : TransactionForType.values()[tmpTransactionFor];
        this.trackNumber = in.readLong();
    }


}
