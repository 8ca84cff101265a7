/*
 * An empty model with only a public no-argument constructor and no fields of its own.
 */
package com.brivono.merchant.data.model.merchantinfo;

import com.brivono.common.model.EmptyModel;

public class MerchantRecord extends EmptyModel {

  public MerchantRecord(){

  }
}
