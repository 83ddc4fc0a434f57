package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class LatLonEvent extends ThriftStruct {
  private static final String[] FIELDS = {};

  public LatLonEvent() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
