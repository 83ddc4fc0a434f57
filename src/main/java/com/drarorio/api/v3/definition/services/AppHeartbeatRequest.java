/*
 * Holds a device's identity and software details as public fields, and hands their names to the
 * ThriftStruct base through fieldNames().
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.Platform;

public class AppHeartbeatRequest extends ThriftStruct {
  /**
   * The last two names, metadata and sdkVersion, are not filled by the six-argument constructor.
   */
  private static final String[] FIELDS = {"imei", "manufacturer", "model", "osVersion", "deviceId", "platform", "metadata", "sdkVersion"};

  public String imei;
  public String manufacturer;
  public String model;
  public String osVersion;
  public String deviceId;
  public Platform platform;
  public String metadata;
  public String sdkVersion;

  public AppHeartbeatRequest() {
  }

  /**
   * metadata and sdkVersion stay null after this constructor, so callers must assign them directly
   * if needed.
   */
  public AppHeartbeatRequest(String imei, String manufacturer, String model, String osVersion, String deviceId, Platform platform) {
    this.imei = imei;
    this.manufacturer = manufacturer;
    this.model = model;
    this.osVersion = osVersion;
    this.deviceId = deviceId;
    this.platform = platform;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
