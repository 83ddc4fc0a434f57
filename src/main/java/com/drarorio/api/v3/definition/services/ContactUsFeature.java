package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ContactUsFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public ContactUsFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
