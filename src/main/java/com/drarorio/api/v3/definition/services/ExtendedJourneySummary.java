/*
 * Holds a JourneySummary and a ScoreComponentResponse as public fields, named to ThriftStruct
 * through fieldNames().
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.BasicLatLon;

/** A journey summary with its component scores (ExtendedJourneySummaryFetcher). */
public class ExtendedJourneySummary extends ThriftStruct {
  /**
   * Order matches the field declarations: journeySummary, then scores.
   */
  private static final String[] FIELDS = {"journeySummary", "scores"};

  public JourneySummary journeySummary;
  public com.drarorio.api.v3.definition.data.ScoreComponentResponse scores;

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
