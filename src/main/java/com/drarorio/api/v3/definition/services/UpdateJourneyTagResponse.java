/*
 * Carries a single, optional journey summary, whose presence is tested with a null check.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class UpdateJourneyTagResponse extends ThriftStruct {
  /**
   * This single name ties the journeySummary field to the ThriftStruct base.
   */
  private static final String[] FIELDS = {"journeySummary"};

  public JourneySummary journeySummary;

  public boolean isSetJourneySummary() {
    return journeySummary != null;
  }

  public UpdateJourneyTagResponse() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
