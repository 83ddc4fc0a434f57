/*
 * Carries a single optional flag and reports its name to the ThriftStruct base through
 * fieldNames().
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class BluetoothDeviceFeature extends ThriftStruct {
  private static final String[] FIELDS = {"enableBluetoothDeviceSupport"};

  /**
   * Boxed so null can mean unset, which isSetEnableBluetoothDeviceSupport() reports as false.
   */
  public Boolean enableBluetoothDeviceSupport;

  public boolean isSetEnableBluetoothDeviceSupport() {
    return enableBluetoothDeviceSupport != null;
  }

  public BluetoothDeviceFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
