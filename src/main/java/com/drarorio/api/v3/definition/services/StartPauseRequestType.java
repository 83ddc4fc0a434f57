/*
 * Holds the data for starting a pause: a device id, start time, raw and normalised start battery
 * levels, and a pause type. It hands its field names to the ThriftStruct base through
 * fieldNames().
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class StartPauseRequestType extends ThriftStruct {
  /**
   * The names follow the declaration order of the five public fields below.
   */
  private static final String[] FIELDS = {"deviceId", "startTime", "startBattery", "type", "normalisedStartBattery"};

  public String deviceId;
  public long startTime;
  public double startBattery;
  public PauseType type;
  public int normalisedStartBattery;

  public StartPauseRequestType() {
  }

  // Primitive fields are always written, so each is set once assigned.
  public void setStartTimeIsSet() {
  }

  public void setStartBatteryIsSet() {
  }

  public void setNormalisedStartBatteryIsSet() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
