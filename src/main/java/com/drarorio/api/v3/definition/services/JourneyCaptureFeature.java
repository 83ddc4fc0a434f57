/*
 * Struct with no fields: fieldNames() returns an empty array, so an instance holds no data.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class JourneyCaptureFeature extends ThriftStruct {
  private static final String[] FIELDS = {};

  public JourneyCaptureFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
