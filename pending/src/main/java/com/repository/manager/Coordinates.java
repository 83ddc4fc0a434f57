package com.repository.manager;

import com.google.protobuf.f0_2;
import com.google.protobuf.y_2;

public final class Coordinates extends y_2 implements CoordinatesOrBuilder {
  public static volatile y_2.b_2 PARSER;
  public static final Coordinates DEFAULT_INSTANCE = new Coordinates();
  public double latitude_;
  public double longitude_;
  public byte memoizedIsInitialized = 2;

  @Override
  public final double getLatitude() {
    return latitude_;
  }
  @Override
  public final double getLongitude() {
    return longitude_;
  }

  @Override
  public final Object w(
          y_2.f_2 op,
          y_2 info) {
    int initialized = 1;
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$y_2$f_2[op.ordinal()]) {
      case 1: {
        return new Coordinates();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[]{
                "bitField0_",
                "latitude_",
                "longitude_",
        };
        String info2 = "";
        return new f0_2(DEFAULT_INSTANCE, info2, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        y_2.b_2 parser = PARSER;
        if (parser == null) {
          synchronized (Coordinates.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new y_2.b_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return memoizedIsInitialized;
      }
      case 7: {
        memoizedIsInitialized = (byte) (info == null ? 0 : initialized);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    y_2.g.put(Coordinates.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
          extends
          y_2.a_2 implements
          CoordinatesOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public final double getLatitude() {
      return ((Coordinates) e).latitude_;
    }

    @Override
    public final double getLongitude() {
      return ((Coordinates) e).longitude_;
    }
  }
}
