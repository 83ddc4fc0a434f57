/*
 * Plain data holder whose public fields are read and assigned directly; its only behaviour is
 * fieldNames, which hands the ThriftStruct base a fixed list of field names.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.BasicLatLon;

/** A driving event of a journey (Journeys.getJourneyEvents): place, time, kind, severity and its text. */
public class LatLonEvent extends ThriftStruct {
  /**
   * Names appear in the same order as the field declarations below, and a field added without an
   * entry here is left out of what fieldNames returns.
   */
  private static final String[] FIELDS = {"lat", "lon", "time", "eventType", "eventSeverity", "eventMagnitude", "eventTitle", "eventMessage", "assets"};

  public Double lat;
  public Double lon;
  public Long time;
  public JourneyEventType eventType;
  public EventSeverity eventSeverity;
  public Double eventMagnitude;
  public String eventTitle;
  public String eventMessage;
  public java.util.Map<String, String> assets;

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
