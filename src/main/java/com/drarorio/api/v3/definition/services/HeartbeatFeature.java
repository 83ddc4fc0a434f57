package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class HeartbeatFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public HeartbeatFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
