/*
 * Struct carrying a single Pause, built empty or with the pause supplied.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;

public class GetPauseResponse extends ThriftStruct {
  private static final String[] FIELDS = {"pause"};

  public Pause pause;

  public GetPauseResponse() {
  }

  /**
   * Stores the reference as given; null is accepted.
   */
  public GetPauseResponse(Pause pause) {
    this.pause = pause;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
