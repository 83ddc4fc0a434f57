/*
 * Holds a start and an end as two long fields in a Thrift struct, which the two-argument
 * constructor sets together.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ScoreDateRange extends ThriftStruct {
  private static final String[] FIELDS = {"startDate", "endDate"};

  public long startDate;
  public long endDate;

  /**
   * Leaves both bounds at 0.
   */
  public ScoreDateRange() {
  }

  public ScoreDateRange(long startDate, long endDate) {
    this.startDate = startDate;
    this.endDate = endDate;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
