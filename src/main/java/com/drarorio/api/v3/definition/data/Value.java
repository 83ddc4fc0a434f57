package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class Value extends ThriftStruct {
  private static final String[] FIELDS = {};

  public Value() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
