/*
 * Request struct with an empty field list; creating an instance is all a caller has to do.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class DriversRequest extends ThriftStruct {
  private static final String[] FIELDS = {};

  public DriversRequest() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
