/*
 * Holds a single count read from JSON by Gson and lets it be passed between Android components as
 * a Parcelable. writeToParcel writes only the int, and the Parcel constructor reads it back in the
 * same order, so any added field must be written and read in matching positions in both. CREATOR
 * is what Android uses to rebuild instances from a Parcel.
 */
package com.brivono.merchant.data.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class Counter extends Entity implements Parcelable {

    @SerializedName("count")
    private int count;

    public Counter() {
    }


    public int getCount() {
        return count;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(count);
    }

    protected Counter(Parcel in) {
        count = in.readInt();
    }

    public static final Creator<Counter> CREATOR = new Creator<Counter>() {
        @Override
        public Counter createFromParcel(Parcel in) {
            return new Counter(in);
        }

        @Override
        public Counter[] newArray(int size) {
            return new Counter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
