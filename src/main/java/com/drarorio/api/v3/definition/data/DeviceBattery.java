/*
 * Struct whose field list is empty, so an instance carries no values of its own.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class DeviceBattery extends ThriftStruct {
  private static final String[] FIELDS = {};

  public DeviceBattery() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
