/*
 * Wraps a StartPauseRequestType as the single "start" member of a ThriftUnion. withStart builds
 * the union and getStart reads the value back, while fieldNames and fieldTypes give the base class
 * parallel name and type arrays.
 */
package com.drarorio.api.v3.definition.services;

import java.lang.reflect.Type;

import com.drarorio.api.v3.definition.ThriftUnion;

/** Request of Pauses.createPause. */
public class CreatePauseRequest extends ThriftUnion {
  private static final String[] FIELDS = {"start"};
  private static final Type[] TYPES = {StartPauseRequestType.class};

  public CreatePauseRequest() {
  }

  private CreatePauseRequest(int fieldId, Object value) {
    super(fieldId, value);
  }

  public static CreatePauseRequest withStart(StartPauseRequestType value) {
    // The id 1 here must match the id getStart passes to valueOf.
    return new CreatePauseRequest(1, value);
  }

  public StartPauseRequestType getStart() {
    return (StartPauseRequestType) valueOf(1);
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
