/*
 * Holds an IBAN and owner title set through setters, with no getters, under the same JSON keys
 * BankAccount reads.
 */
package com.brivono.merchant.data.model.merchantinfo;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class BankAccountDraft extends EmptyModel {

  @SerializedName("ibanNumber") private String ibanNumber;
  @SerializedName("ownerTitle") private String ownerTitle;

  public BankAccountDraft() {
  }

  public void setIbanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
  }

  public void setOwnerTitle(String ownerTitle) {
    this.ownerTitle = ownerTitle;
  }
}
