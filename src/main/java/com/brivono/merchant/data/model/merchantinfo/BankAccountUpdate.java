/*
 * Same shape as BankAccountDraft: an IBAN and owner title set through setters, with no getters,
 * serialized under the keys ibanNumber and ownerTitle.
 */
package com.brivono.merchant.data.model.merchantinfo;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class BankAccountUpdate extends EmptyModel {

  @SerializedName("ibanNumber") private String ibanNumber;
  @SerializedName("ownerTitle") private String ownerTitle;

  public BankAccountUpdate() {
  }

  public void setIbanNumber(String ibanNumber) {
    this.ibanNumber = ibanNumber;
  }

  public void setOwnerTitle(String ownerTitle) {
    this.ownerTitle = ownerTitle;
  }
}
