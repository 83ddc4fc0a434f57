package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ScoreFeedbackResponse extends ThriftStruct {
  private static final String[] FIELDS = {};

  public ScoreFeedbackResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
