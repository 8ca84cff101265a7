/*
 * Carries a device id from the JSON key deviceId; it has a getter and no setter.
 */
package com.brivono.merchant.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class DeviceIdentity extends Entity {

  @SerializedName(value = "deviceId") private String deviceId;

  public String getDeviceId() {
    return deviceId;
  }
}
