/*
 * Collects device, operating system and app details plus a token and a player id into one model.
 * Every field has a setter and none has a getter, so its values are read out by serializing it
 * with Gson, each under a JSON key equal to its field name.
 */
package com.brivono.merchant.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.EmptyModel;

public class DeviceInfo extends EmptyModel {
  /**
   * Fields never set stay null, and a default Gson omits null fields from its output unless
   * serializeNulls is enabled.
   */
  @SerializedName("vendorId") private String vendorId;
  @SerializedName("deviceBrandName") private String deviceBrandName;
  @SerializedName("deviceModel") private String deviceModel;
  @SerializedName("osName") private String osName;
  @SerializedName("osVersion") private String osVersion;
  @SerializedName("appVersion") private String appVersion;
  @SerializedName("agentType") private String agentType;
  @SerializedName("token") private String token;
  @SerializedName("oneSignalPlayerId") private String oneSignalPlayerId;

  public void setOneSignalPlayerId(String oneSignalPlayerId) {
    this.oneSignalPlayerId = oneSignalPlayerId;
  }

  public void setVendorId(String vendorId) {
    this.vendorId = vendorId;
  }

  public void setDeviceBrandName(String deviceBrandName) {
    this.deviceBrandName = deviceBrandName;
  }

  public void setDeviceModel(String deviceModel) {
    this.deviceModel = deviceModel;
  }

  public void setOsName(String osName) {
    this.osName = osName;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public void setAgentType(String agentType) {
    this.agentType = agentType;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
