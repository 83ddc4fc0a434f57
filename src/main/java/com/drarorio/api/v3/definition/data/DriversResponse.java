package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class DriversResponse extends ThriftStruct {
  private static final String[] FIELDS = {};

  public DriversResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
