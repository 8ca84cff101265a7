/*
 * Holds one settlement as read from JSON: an amount, dates kept as strings, a track number, an id,
 * a status and the list of merchant transactions it covers. As a Parcelable it writes its nine
 * fields in a fixed order that the Parcel constructor reads back in the same order. Adding a field
 * means changing both methods in step.
 */
package com.brivono.merchant.data.model.settlement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;
import com.brivono.merchant.data.settlement.MerchantTransaction;
import com.brivono.merchant.data.settlement.SettlementStatus;

import java.util.List;

public class Settlement extends Entity implements Parcelable {

  /**
   * amount and trackNumber are primitive longs, so missing keys read as 0.
   */
  @SerializedName("amount") private long               amount;
  @SerializedName("settlementDate") private String     settlementDate;
  @SerializedName("description") private String        description;
  @SerializedName("fromDate") private String           fromDate;
  @SerializedName("toDate") private String             toDate;
  @SerializedName("trackNumber") private long          trackNumber;
  @SerializedName("settlementId") private String       settlementId;
  @SerializedName("merchantTransactionResponses") private List<MerchantTransaction> merchantTransactionResponses;
  @SerializedName("status") private SettlementStatus status;

  public long getAmount() {
    return amount;
  }

  public String getSettlementDate() {
    return settlementDate;
  }

  public String getFromDate() {
    return fromDate;
  }

  public String getToDate() {
    return toDate;
  }

  public List<MerchantTransaction> getMerchantTransactionResponses() {
    return merchantTransactionResponses;
  }

  public long getTrackNumber() {
    return trackNumber;
  }

  public String getSettlementId() {
    return settlementId;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.amount);
    dest.writeString(this.settlementDate);
    dest.writeString(this.description);
    dest.writeString(this.fromDate);
    dest.writeString(this.toDate);
    dest.writeLong(this.trackNumber);
    dest.writeString(this.settlementId);
    // writeTypedList writes a length, then each element through MerchantTransaction's own
    // writeToParcel; a null list is written as length -1, and createTypedArrayList returns null
    // for it.
    dest.writeTypedList(this.merchantTransactionResponses);
    // The status travels as its ordinal, with -1 for null, so both sides must share one
    // SettlementStatus constant order; for example, ordinal 1 decodes to whichever constant is
    // second.
    dest.writeInt(this.status == null ? -1 : this.status.ordinal());
  }

  public Settlement() {
  }

  protected Settlement(Parcel in) {
    this.amount = in.readLong();
    this.settlementDate = in.readString();
    this.description = in.readString();
    this.fromDate = in.readString();
    this.toDate = in.readString();
    this.trackNumber = in.readLong();
    this.settlementId = in.readString();
    this.merchantTransactionResponses = in.createTypedArrayList(MerchantTransaction.CREATOR);
    int tmpStatus = in.readInt();
    // -1 restores null; any other value indexes values() directly, so an ordinal out of range
    // throws ArrayIndexOutOfBoundsException.
    this.status = tmpStatus == -1 ? null : SettlementStatus.values()[tmpStatus];
  }

  public static final Creator<Settlement> CREATOR = new Creator<Settlement>() {
    @Override public Settlement createFromParcel(Parcel source) {
      return new Settlement(source);
    }

    @Override public Settlement[] newArray(int size) {
      return new Settlement[size];
    }
  };
}
