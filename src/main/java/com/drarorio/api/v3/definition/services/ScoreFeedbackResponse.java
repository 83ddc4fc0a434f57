package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class ScoreFeedbackResponse extends ThriftStruct {
  private static final String[] FIELDS = {"scoresFeedback"};

  /** Feedback (bands, order, whether it counts towards the overall score) by score name. */
  public java.util.Map<String, ScoresFeedback> scoresFeedback;

  public ScoreFeedbackResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
