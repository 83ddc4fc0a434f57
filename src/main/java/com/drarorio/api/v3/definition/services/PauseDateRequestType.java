package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PauseDateRequestType extends ThriftStruct {
  private static final String[] FIELDS = {};

  public PauseDateRequestType() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
