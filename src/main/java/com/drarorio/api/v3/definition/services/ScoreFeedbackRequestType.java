/*
 * Wraps a ScoresFeedbackRequest in a one-member Thrift union under field id 1. The factory stores
 * the value under that id and the getter reads the same id back, so the two must change together.
 */
package com.drarorio.api.v3.definition.services;

import java.lang.reflect.Type;

import com.drarorio.api.v3.definition.ThriftUnion;

/** Request of Scores.getScoreFeedback. */
public class ScoreFeedbackRequestType extends ThriftUnion {
  private static final String[] FIELDS = {"scoresFeedbackRequest"};
  /**
   * Holds the member's class at the same position as its name in FIELDS.
   */
  private static final Type[] TYPES = {ScoresFeedbackRequest.class};

  public ScoreFeedbackRequestType() {
  }

  private ScoreFeedbackRequestType(int fieldId, Object value) {
    super(fieldId, value);
  }

  public static ScoreFeedbackRequestType forScoresFeedbackRequest(ScoresFeedbackRequest value) {
    return new ScoreFeedbackRequestType(1, value);
  }

  public ScoresFeedbackRequest getScoresFeedbackRequest() {
    return (ScoresFeedbackRequest) valueOf(1);
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }

  @Override
  protected Type[] fieldTypes() {
    return TYPES;
  }
}
