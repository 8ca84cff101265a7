/*
 * Payment record that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. Identity rests on transactionCode alone, because equals and hashCode both use only
 * that field. Two payments with the same code therefore count as one in sets and maps, even when
 * their other fields differ. writeToParcel and the Parcel constructor must process the eight
 * fields in the same order.
 */
package com.brivono.merchant.data.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.sql.Timestamp;

public class Payment extends Entity implements Parcelable {

    @SerializedName("transactionCode")
    private long transactionCode;

    /**
     * Boxed Long, so a missing price stays null instead of becoming 0.
     */
    @SerializedName("price")
    private Long price;

    @SerializedName("paymentDate")
    private Timestamp paymentDate;

    @SerializedName("payerImageUrl")
    private String payerImageUrl;

    @SerializedName("payerTitle")
    private String payerTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("settleInSeconds")
    private int settleInSeconds;

    @SerializedName("payerPhoneNumber")
    private String payerPhoneNumber;


    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Timestamp getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Timestamp paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPayerImageUrl() {
        return payerImageUrl;
    }

    public void setPayerImageUrl(String payerImageUrl) {
        this.payerImageUrl = payerImageUrl;
    }

    public String getPayerTitle() {
        return payerTitle;
    }

    public void setPayerTitle(String payerTitle) {
        this.payerTitle = payerTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSettleInSeconds() {
        return settleInSeconds;
    }

    public void setSettleInSeconds(int settleInSeconds) {
        this.settleInSeconds = settleInSeconds;
    }

    public long getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(long transactionCode) {
        this.transactionCode = transactionCode;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares transactionCode only; null or any object that is not a Payment gives false.
        return obj instanceof Payment && ((Payment)obj).transactionCode == transactionCode;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit code into 32 bits by XORing its high and low halves, the same mix
        // Long.hashCode uses, so equal codes always hash alike. For example, code 1 hashes to 1,
        // and code 4294967297 (2^32+1) gives 1 XOR 2^32+1, which truncates to 0.
        return (int) (transactionCode ^ (transactionCode >>> 32));
    }

    public String getPayerPhoneNumberOrTitle() {
        // Prefers the phone number and falls back to payerTitle only when the number is null, so
        // an empty phone string still wins over the title.
        return payerPhoneNumber != null ? payerPhoneNumber : payerTitle;
    }

    public void setPayerPhoneNumber(String payerPhoneNumber) {
        this.payerPhoneNumber = payerPhoneNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.transactionCode);
        dest.writeValue(this.price);
        // Timestamp has no dedicated Parcel writer, so it goes through Java serialization; the
        // read side must cast back to Timestamp.
        dest.writeSerializable(this.paymentDate);
        dest.writeString(this.payerImageUrl);
        dest.writeString(this.payerTitle);
        dest.writeString(this.description);
        dest.writeInt(this.settleInSeconds);
        dest.writeString(this.payerPhoneNumber);
    }

    public Payment() {
    }

    protected Payment(Parcel in) {
        this.transactionCode = in.readLong();
        // readValue returns null when null was written, so the boxed price comes back unchanged.
        this.price = (Long) in.readValue(Long.class.getClassLoader());
        this.paymentDate = (Timestamp) in.readSerializable();
        this.payerImageUrl = in.readString();
        this.payerTitle = in.readString();
        this.description = in.readString();
        this.settleInSeconds = in.readInt();
        this.payerPhoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Payment> CREATOR = new Parcelable.Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };
}
