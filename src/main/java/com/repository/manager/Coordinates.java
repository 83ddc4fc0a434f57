package com.repository.manager;

import com.google.protobuf.GeneratedMessageLite;

public final class Coordinates extends GeneratedMessageLite implements CoordinatesOrBuilder {
  public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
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
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke op,
          Object info, Object unused) {
    int initialized = 1;
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[op.ordinal()]) {
      case 1: {
        return new Coordinates();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[]{
                "latitude_",
                "longitude_",
        };
        // proto3 message of two doubles: latitude = 1, longitude = 2.
        String info2 = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info2, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        if (parser == null) {
          synchronized (Coordinates.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
    registerDefaultInstance(Coordinates.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder
          extends
          GeneratedMessageLite.Builder implements
          CoordinatesOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder setLatitude(double value) {
      copyOnWrite();
      ((Coordinates) instance).latitude_ = value;
      return this;
    }

    public final Builder setLongitude(double value) {
      copyOnWrite();
      ((Coordinates) instance).longitude_ = value;
      return this;
    }

    @Override
    public final double getLatitude() {
      return ((Coordinates) instance).latitude_;
    }

    @Override
    public final double getLongitude() {
      return ((Coordinates) instance).longitude_;
    }
  }
}
