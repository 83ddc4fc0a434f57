/*
 * Thrift enum of twelve journey tags with wire values 0 to 11, each value matching the constant's
 * declaration position.
 */
package com.drarorio.api.v3.definition.data;

public enum JourneyTag implements org.apache.thrift.TEnum {
  CAR(0),
  PASSENGER(1),
  BUS(2),
  TRAIN(3),
  PLANE(4),
  BOAT(5),
  BIKE(6),
  MOTORCYCLE(7),
  WALKING(8),
  TAXI(9),
  PERSONAL(10),
  OTHER(11);

  private final int value;

  private JourneyTag(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /** The constant with the given wire value, or null. */
  public static JourneyTag findByValue(int value) {
    // Any value outside 0 to 11, such as 12 or -1, matches nothing and returns null.
    for (JourneyTag v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    return null;
  }
}
