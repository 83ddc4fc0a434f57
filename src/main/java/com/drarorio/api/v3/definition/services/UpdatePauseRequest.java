/*
 * Defines a ThriftUnion with one branch, an UpdateEndPause under field id 1. The FIELDS and TYPES
 * arrays give the base that branch's name and type.
 */
package com.drarorio.api.v3.definition.services;

import java.lang.reflect.Type;

import com.drarorio.api.v3.definition.ThriftUnion;

/** Request of Pauses.update. */
public class UpdatePauseRequest extends ThriftUnion {
  private static final String[] FIELDS = {"updateEnd"};
  /**
   * Lines up index for index with FIELDS.
   */
  private static final Type[] TYPES = {UpdateEndPause.class};

  public UpdatePauseRequest() {
  }

  private UpdatePauseRequest(int fieldId, Object value) {
    super(fieldId, value);
  }

  public static UpdatePauseRequest ofUpdateEnd(UpdateEndPause value) {
    // Id 1 must match the id that getUpdateEnd reads back.
    return new UpdatePauseRequest(1, value);
  }

  public UpdateEndPause getUpdateEnd() {
    return (UpdateEndPause) valueOf(1);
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
