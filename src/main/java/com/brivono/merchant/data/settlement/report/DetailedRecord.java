/*
 * Transaction record extended with settlement details: a count, settlement date and id, a from-to
 * range and the list of merchant transactions. It parcels the base record first and then its own
 * six fields, and reads back in that same order, so the base and subclass layouts stay aligned.
 */
package com.brivono.merchant.data.settlement.report;

import android.os.Parcel;

import com.brivono.merchant.data.settlement.MerchantTransaction;
import com.brivono.merchant.data.settlement.base.TransactionRecord;

import java.util.ArrayList;
import java.util.List;

/** A {@link TransactionRecord} with a list of transactions. */
public class DetailedRecord extends TransactionRecord {

    /**
     * Boxed so an unset count stays null; writeValue and readValue carry that null through the
     * parcel.
     */
    private Integer count;
    private String settlementDate;
    private String settlementId;
    private String toDate;
    private String fromDate;
    private List<MerchantTransaction> transactions;

    public List<MerchantTransaction> getTransactions() {
        return transactions;
    }

    public void setTransactions(List<MerchantTransaction> transactions) {
        this.transactions = transactions;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(String settlementDate) {
        this.settlementDate = settlementDate;
    }

    public String getSettlementId() {
        return settlementId;
    }

    public void setSettlementId(String settlementId) {
        this.settlementId = settlementId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before
        // reading anything here.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.count);
        dest.writeString(this.settlementDate);
        dest.writeString(this.settlementId);
        // fromDate goes before toDate, matching the read order below. Keep both methods in step.
        dest.writeString(this.fromDate);
        dest.writeString(this.toDate);
        // Each MerchantTransaction element is written as a Parcelable with its class name, so
        // reading needs a class loader that can find that class.
        dest.writeList(this.transactions);
    }

    public DetailedRecord() {
    }

    protected DetailedRecord(Parcel in) {
        super(in);
        // readValue returns an Object, hence the cast; it gives null back when null was written.
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settlementDate = in.readString();
        this.settlementId = in.readString();
        this.fromDate = in.readString();
        this.toDate = in.readString();
        // readList fills this fresh list, so after unparcelling, transactions is a list and never
        // null.
        this.transactions = new ArrayList<MerchantTransaction>();
        in.readList(this.transactions, MerchantTransaction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the protected constructor, which reads the base fields and then the
     * subclass fields.
     */
    public static final Creator<DetailedRecord> CREATOR = new Creator<DetailedRecord>() {
        @Override
        public DetailedRecord createFromParcel(Parcel source) {
            return new DetailedRecord(source);
        }

        @Override
        public DetailedRecord[] newArray(int size) {
            return new DetailedRecord[size];
        }
    };
}
