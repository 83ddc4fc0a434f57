/*
 * Returns score feedback keyed by score name as a single-field Thrift struct.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import java.util.Map;

public class ScoreFeedbackResponse extends ThriftStruct {
  /** Field 1: the feedback of each score by name. */
  private static final String[] FIELDS = {"scoresFeedback"};

  /**
   * Stays null until assigned, because the constructor creates no map.
   */
  public Map<String, ScoresFeedback> scoresFeedback;

  public ScoreFeedbackResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
