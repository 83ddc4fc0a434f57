/*
 * Holds one time value as a primitive long and names it for ThriftStruct.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

/** The commands raised after a time (ms). */
public class ByRaisedSince extends ThriftStruct {
  private static final String[] FIELDS = {"raisedSince"};

  /**
   * Being primitive, it defaults to 0 and has no unset state.
   */
  public long raisedSince;

  public ByRaisedSince() {
  }

  public ByRaisedSince(long raisedSince) {
    this.raisedSince = raisedSince;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
