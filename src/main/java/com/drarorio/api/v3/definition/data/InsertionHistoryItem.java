/*
 * Struct with an empty field list, so an instance holds no values of its own.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class InsertionHistoryItem extends ThriftStruct {
  private static final String[] FIELDS = {};

  public InsertionHistoryItem() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
