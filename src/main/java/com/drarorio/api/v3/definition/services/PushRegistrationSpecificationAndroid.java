package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class PushRegistrationSpecificationAndroid extends ThriftStruct {
  private static final String[] FIELDS = {};

  public PushRegistrationSpecificationAndroid() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
