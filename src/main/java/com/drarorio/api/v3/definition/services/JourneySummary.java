package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class JourneySummary extends ThriftStruct {
  private static final String[] FIELDS = {};

  public JourneySummary() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
