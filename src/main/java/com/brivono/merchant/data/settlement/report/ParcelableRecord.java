/*
 * Gives TransactionRecord a CREATOR so it can be unparcelled, and adds no fields of its own.
 */
package com.brivono.merchant.data.settlement.report;

import android.os.Parcel;

import com.brivono.merchant.data.settlement.base.TransactionRecord;

/** Parcelable version of {@link com.brivono.merchant.data.settlement.base.TransactionRecord}. */
public class ParcelableRecord extends TransactionRecord {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates entirely, so the parcel holds only the base record's eight fields.
        super.writeToParcel(dest, flags);
    }

    public ParcelableRecord() {
    }

    protected ParcelableRecord(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads through super(in), so any parcel written by TransactionRecord.writeToParcel can be
     * read here.
     */
    public static final Creator<ParcelableRecord> CREATOR = new Creator<ParcelableRecord>() {
        @Override
        public ParcelableRecord createFromParcel(Parcel source) {
            return new ParcelableRecord(source);
        }

        @Override
        public ParcelableRecord[] newArray(int size) {
            return new ParcelableRecord[size];
        }
    };
}
