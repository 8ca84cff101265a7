/*
 * Describes two documents, each with a title and a mandatory flag, read from JSON and passed
 * between Android components as a Parcelable. A Parcel has no field names, so writeToParcel and
 * the Parcel constructor must handle the four fields in the same order with matching calls.
 * CREATOR is the hook Android uses to rebuild instances.
 */
package com.brivono.merchant.data.model.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class DocumentRequirements extends Entity implements Parcelable {
  /**
   * The flags are boxed Booleans, so a key missing from the JSON leaves null, distinct from false;
   * callers that unbox them need a null check.
   */
  @SerializedName("documentOneIsMandatory") private Boolean documentOneIsMandatory;
  @SerializedName("documentOneTitle") private String documentOneTitle;
  @SerializedName("documentTwoIsMandatory") private Boolean documentTwoIsMandatory;
  @SerializedName("documentTwoTitle") private String documentTwoTitle;

  public Boolean getDocumentOneIsMandatory() {
    return documentOneIsMandatory;
  }

  public String getDocumentOneTitle() {
    return documentOneTitle;
  }

  public Boolean getDocumentTwoIsMandatory() {
    return documentTwoIsMandatory;
  }

  public String getDocumentTwoTitle() {
    return documentTwoTitle;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before the value, so a null Boolean survives the round trip;
    // readValue in the constructor below reads that tag back.
    dest.writeValue(this.documentOneIsMandatory);
    dest.writeString(this.documentOneTitle);
    dest.writeValue(this.documentTwoIsMandatory);
    dest.writeString(this.documentTwoTitle);
  }

  public DocumentRequirements() {
  }

  protected DocumentRequirements(Parcel in) {
    this.documentOneIsMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.documentOneTitle = in.readString();
    this.documentTwoIsMandatory = (Boolean) in.readValue(Boolean.class.getClassLoader());
    this.documentTwoTitle = in.readString();
  }

  public static final Creator<DocumentRequirements> CREATOR = new Creator<DocumentRequirements>() {
    @Override public DocumentRequirements createFromParcel(Parcel source) {
      return new DocumentRequirements(source);
    }

    @Override public DocumentRequirements[] newArray(int size) {
      return new DocumentRequirements[size];
    }
  };
}
