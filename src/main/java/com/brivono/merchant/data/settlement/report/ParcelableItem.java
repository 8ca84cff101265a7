package com.brivono.merchant.data.settlement.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivono.merchant.data.settlement.base.ItemInfo;

/** Parcelable subtype of {@link ItemInfo}. */
public class ParcelableItem extends ItemInfo implements Parcelable{

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // nothing to save
    }

    public ParcelableItem() {
    }

    /**
     * Reads nothing back: an unparcelled instance has amount 0 and date, count and fromDate null.
     */
    protected ParcelableItem(Parcel in) {
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ParcelableItem> CREATOR = new Creator<ParcelableItem>() {
        @Override
        public ParcelableItem createFromParcel(Parcel source) {
            return new ParcelableItem(source);
        }

        @Override
        public ParcelableItem[] newArray(int size) {
            return new ParcelableItem[size];
        }
    };
}
