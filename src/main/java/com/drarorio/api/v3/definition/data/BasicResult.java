/*
 * Struct with an empty field list, so an instance holds no values at all.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class BasicResult extends ThriftStruct {
  private static final String[] FIELDS = {};

  public BasicResult() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
