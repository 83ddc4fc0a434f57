/*
 * Struct holding one boxed double score, which is null until a value is assigned.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class Score extends ThriftStruct {
  private static final String[] FIELDS = {"score"};

  public Double score;

  public Score() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
