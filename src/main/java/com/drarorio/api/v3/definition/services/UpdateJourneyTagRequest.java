package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class UpdateJourneyTagRequest extends ThriftStruct {
  private static final String[] FIELDS = {};

  public UpdateJourneyTagRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
