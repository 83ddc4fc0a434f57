package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class AppHeartbeatRequest extends ThriftStruct {
  private static final String[] FIELDS = {};

  public AppHeartbeatRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
