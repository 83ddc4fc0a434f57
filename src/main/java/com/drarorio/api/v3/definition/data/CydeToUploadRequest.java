/*
 * Request that carries one part of an upload: device, app and build details, a crc and size, a
 * part number and last-part flag, a time span, related ids and the data bytes.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class CydeToUploadRequest extends ThriftStruct {
  /**
   * Lists all fifteen public fields below, in the order they are declared.
   */
  private static final String[] FIELDS = {"deviceIndentifier", "appVersion", "crc", "fileSize", "journeyClientId", "partNumber",
      "lastPart", "releaseBuild", "version", "startTime", "endTime", "cydeToClientId", "vehicleId", "driverId", "data"};

  public DeviceIdentifier deviceIndentifier;
  public String appVersion;
  public String crc;
  /**
   * Numbers and flags use boxed types, so null marks a field that was never set.
   */
  public Integer fileSize;
  public String journeyClientId;
  public Integer partNumber;
  public Boolean lastPart;
  public Boolean releaseBuild;
  public Integer version;
  public Long startTime;
  public Long endTime;
  public String cydeToClientId;
  public String vehicleId;
  public String driverId;
  public java.nio.ByteBuffer data;

  public CydeToUploadRequest() {
  }

  // A field is set once it holds a value; these keep the generated setters' call sites.
  public void setFileSizeIsSet() {
  }

  public void setPartNumberIsSet() {
  }

  public void setLastPartIsSet() {
  }

  public void setReleaseBuildIsSet() {
  }

  public void setVersionIsSet() {
  }

  public void setStartTimeIsSet() {
  }

  public void setEndTimeIsSet() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
