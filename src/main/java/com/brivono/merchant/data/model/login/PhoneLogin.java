/*
 * Holds a single phone number, set through its setter, which Gson maps to the key phoneNumber and
 * which the Parcelable methods write and read as one string.
 */
package com.brivono.merchant.data.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class PhoneLogin extends EmptyModel implements Parcelable {
  @SerializedName("phoneNumber") private String phoneNumber;

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.phoneNumber);
  }

  public PhoneLogin() {
  }

  /**
   * Reads back the one string writeToParcel wrote; a null number comes back as null.
   */
  protected PhoneLogin(Parcel in) {
    this.phoneNumber = in.readString();
  }

  public static final Creator<PhoneLogin> CREATOR = new Creator<PhoneLogin>() {
    @Override public PhoneLogin createFromParcel(Parcel source) {
      return new PhoneLogin(source);
    }

    @Override public PhoneLogin[] newArray(int size) {
      return new PhoneLogin[size];
    }
  };
}
