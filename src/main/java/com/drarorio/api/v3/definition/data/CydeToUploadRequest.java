package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class CydeToUploadRequest extends ThriftStruct {
  private static final String[] FIELDS = {};

  public CydeToUploadRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
