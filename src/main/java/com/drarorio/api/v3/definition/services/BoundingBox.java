/*
 * Holds two corner points as BasicLatLon values, named northEast and southWest in FIELDS for
 * ThriftStruct.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.BasicLatLon;

/** The corners of the area a journey covers. */
public class BoundingBox extends ThriftStruct {
  private static final String[] FIELDS = {"northEast", "southWest"};

  /**
   * Both corners start null, since the class declares no constructor that sets them.
   */
  public BasicLatLon northEast;
  public BasicLatLon southWest;

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
