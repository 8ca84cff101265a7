/*
 * An empty model that adds only a public no-argument constructor to EmptyModel.
 */
package com.brivono.merchant.data.model.settlement;

import com.brivono.common.model.EmptyModel;

public class SettlementBase extends EmptyModel {

  public SettlementBase() {

  }
}
