/*
 * Read-only bank account record filled from JSON, holding an IBAN, an owner title and a numeric
 * account id, and marked Serializable.
 */
package com.brivono.merchant.data.model.merchantinfo;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

import java.io.Serializable;

public class BankAccount extends Entity implements Serializable {

  @SerializedName("ibanNumber") private String ibanNumber;
  /**
   * A primitive long, so a missing key reads as 0.
   */
  @SerializedName("userBankAccountId") private long userBankAccountId;
  @SerializedName("ownerTitle") private String ownerTitle;

  public String getIbanNumber() {
    return ibanNumber;
  }

  public long getUserBankAccountId() {
    return userBankAccountId;
  }

  public String getOwnerTitle() {
    return ownerTitle;
  }
}
