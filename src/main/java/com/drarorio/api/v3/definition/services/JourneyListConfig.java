/*
 * Struct with no fields: fieldNames() returns an empty array, so an instance carries no data.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class JourneyListConfig extends ThriftStruct {
  private static final String[] FIELDS = {};

  public JourneyListConfig() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
