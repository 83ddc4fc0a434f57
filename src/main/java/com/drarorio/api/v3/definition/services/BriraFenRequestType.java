/*
 * A ThriftUnion with one variant, byRaisedSince, which is created through forByRaisedSince and
 * read back with getByRaisedSince.
 */
package com.drarorio.api.v3.definition.services;

import java.lang.reflect.Type;

import com.drarorio.api.v3.definition.ThriftUnion;

/** Request of ServiceApi.retrieveBriraFen. */
public class BriraFenRequestType extends ThriftUnion {
  private static final String[] FIELDS = {"byRaisedSince"};
  private static final Type[] TYPES = {ByRaisedSince.class};

  public BriraFenRequestType() {
  }

  private BriraFenRequestType(int fieldId, Object value) {
    super(fieldId, value);
  }

  public static BriraFenRequestType forByRaisedSince(ByRaisedSince value) {
    // Id 1 here must match the id that getByRaisedSince passes to valueOf.
    return new BriraFenRequestType(1, value);
  }

  public ByRaisedSince getByRaisedSince() {
    // The cast relies on id 1 holding a ByRaisedSince, which forByRaisedSince is the only way to
    // set.
    return (ByRaisedSince) valueOf(1);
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
