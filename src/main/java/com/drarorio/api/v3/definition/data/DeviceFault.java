/*
 * Struct declaring no fields at all, so every instance is empty.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class DeviceFault extends ThriftStruct {
  private static final String[] FIELDS = {};

  public DeviceFault() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
