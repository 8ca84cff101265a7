/*
 * Holds a merchant's profile as read from JSON: its codes, payment link prefix, type name, two
 * status enums and a nested service. isActive folds the two statuses into one flag, and toString
 * dumps the whole object as JSON through a fresh Gson instance.
 */
package com.brivono.merchant.data.model.merchantinfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class MerchantInfo extends Entity {

  @SerializedName(value = "merchantCode") private String merchantCode;
  @SerializedName(value = "qrCodeId") private String qrCodeId;
  @SerializedName(value = "statusType") private ToggleStatus statusType;
  @SerializedName(value = "verificationStatusType") private VerificationStatus verificationStatusType;
  @SerializedName(value = "merchantTypeName") private String merchantTypeName;
  @SerializedName(value = "merchantPaymentLinkPrefix") private String merchantPaymentLinkPrefix;
  @SerializedName(value = "merchantServiceInfo") private MerchantService merchantServiceInfo;

  public MerchantService getMerchantServiceInfo() {
    return merchantServiceInfo;
  }

  public void setMerchantServiceInfo(MerchantService merchantServiceInfo) {
    this.merchantServiceInfo = merchantServiceInfo;
  }

  /**
   * True only when verification is VERIFIED and status is ON; a null in either field, as when its
   * key is absent, gives false.
   */
  public boolean isActive() {
    return (this.verificationStatusType == VerificationStatus.VERIFIED) &&
           (this.statusType == ToggleStatus.ON);
  }

  public String getMerchantPaymentLinkPrefix() {
    return merchantPaymentLinkPrefix;
  }

  public String getQrCodeId() {
    return qrCodeId;
  }

  public String getMerchantCode() {
    return merchantCode;
  }

  public String getMerchantTypeName() {
    return merchantTypeName;
  }

  @Override public String toString() {
    // A new default Gson is built on each call, so the output uses the @SerializedName keys and
    // leaves out null fields.
    return String.format("%s: %s", MerchantInfo.class.getSimpleName(), new Gson().toJson(this));
  }

  public enum ToggleStatus {
    ON,
    OFF
  }

  public enum VerificationStatus {
    VERIFIED,
    REJECTED,
    WAIT
  }
}
