/*
 * Struct wrapping one list of ExtendedJourneySummary values; fieldNames() reports its single field
 * name.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ExtendedJourneySummaries extends ThriftStruct {
  private static final String[] FIELDS = {"summaries"};

  /**
   * Null and an empty list are distinct values.
   */
  public java.util.List<ExtendedJourneySummary> summaries;

  public ExtendedJourneySummaries() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
