/*
 * Struct wrapping a single string; ofString builds an instance with that string already set.
 */
package com.drarorio.api.v3.definition.data;

import com.drarorio.api.v3.definition.ThriftStruct;

public class Value extends ThriftStruct {
  private static final String[] FIELDS = {"stringValue"};

  public String stringValue;

  public Value() {
  }

  /** A value holding the given text. */
  public static Value ofString(String text) {
    // A null text gives a Value whose only field stays null.
    Value value = new Value();
    value.stringValue = text;
    return value;
  }

  @Override
  protected String[] fieldNames() {
    return FIELDS;
  }
}
