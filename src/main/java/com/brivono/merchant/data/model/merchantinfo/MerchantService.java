/*
 * Describes a merchant service: an id, a title, a price kept as a string, and a one-service flag.
 * It is read from JSON, compared by id alone, and passed as a Parcelable whose write and read
 * steps must keep one field order.
 */
package com.brivono.merchant.data.model.merchantinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MerchantService  implements Parcelable {

  @SerializedName("serviceId") private String serviceId;
  @SerializedName("title") private String title;
  @SerializedName("price") private String price;
  /**
   * A primitive boolean, so a missing key reads as false.
   */
  @SerializedName("merchantHasOneService") private boolean merchantHasOneService ;

  public boolean isMerchantHasOneService() {
    return merchantHasOneService;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getTitle() {
    return title;
  }

  public String getPrice() {
    return price;
  }

  /**
   * Equality looks only at serviceId, so title, price and the one-service flag are ignored. A
   * service with no id equals only itself.
   */
  @Override
  public boolean equals(Object o){
    return o == this || o instanceof MerchantService && serviceId != null && serviceId.equals(((MerchantService)o).getServiceId());
  }

  @Override
  public int hashCode() {
    // A null id hashes to 0, consistent with equals; changing serviceId while the object is in a
    // HashSet or serves as a HashMap key would strand it.
    return serviceId != null ? serviceId.hashCode() : 0;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.serviceId);
    dest.writeString(this.title);
    dest.writeString(this.price);
    // The flag travels as one byte, 1 or 0, and the constructor reads any nonzero byte as true.
    dest.writeByte(this.merchantHasOneService ? (byte) 1 : (byte) 0);
  }

  public MerchantService() {
  }

  protected MerchantService(Parcel in) {
    this.serviceId = in.readString();
    this.title = in.readString();
    this.price = in.readString();
    this.merchantHasOneService = in.readByte() != 0;
  }

  public static final Creator<MerchantService> CREATOR = new Creator<MerchantService>() {
    @Override public MerchantService createFromParcel(Parcel source) {
      return new MerchantService(source);
    }

    @Override public MerchantService[] newArray(int size) {
      return new MerchantService[size];
    }
  };
}
