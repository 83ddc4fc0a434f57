/*
 * Declares a Thrift struct with no fields, so fieldNames returns an empty array.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ScoreNames extends ThriftStruct {
  private static final String[] FIELDS = {};

  public ScoreNames() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
