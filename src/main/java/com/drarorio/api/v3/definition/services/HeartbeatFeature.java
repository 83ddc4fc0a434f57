package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class HeartbeatFeature extends ThriftStruct {
  private static final String[] FIELDS = {"checkInFrequencyMillis"};

  /** How often the app should check in, in milliseconds; 0 turns the heartbeat off. */
  public long checkInFrequencyMillis;

  public HeartbeatFeature() {
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
