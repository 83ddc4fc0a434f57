package com.repository.manager;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.Map;

public final class JourneyEvent extends GeneratedMessageLite implements JourneyEventOrBuilder {
  public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  public static final JourneyEvent DEFAULT_INSTANCE = new JourneyEvent();
  public Coordinates location;
  public long time_;
  public int type_;
  public int severity_;
  public double magnitude_;
  public String title_ = "";
  public String msg_ = "";
  public MapFieldLite<String, String> assets_ = MapFieldLite.emptyMapField();
  public byte memoizedIsInitialized = 2;

  public abstract static class MapDefaults {
    public static final MapEntryLite ASSETS_DEFAULT;

    static {
      WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
      ASSETS_DEFAULT = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
  }

  @Override
  public final Coordinates getLocation() {
    return location != null ? location : Coordinates.DEFAULT_INSTANCE;
  }

  @Override
  public final long getTime() {
    return time_;
  }

  @Override
  public final int getType() {
    return type_;
  }
  
  @Override
  public final int getSeverity() {
    return severity_;
  }

  @Override
  public final double getMagnitude() {
    return magnitude_;
  }

  @Override
  public final String getTitle() {
    return title_;
  }

  @Override
  public final String getMsg() {
    return msg_;
  }

  @Override
  public final Map<String, String> getAssetsMap() {
    return Collections.unmodifiableMap(
            assets_);
  }

  @Override
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke op,
          Object info, Object unused) {
    int initialized = 1;
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[op.ordinal()]) {
      case 1: {
        return new JourneyEvent();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[]{
                "location",
                "time_",
                "type_",
                "severity_",
                "magnitude_",
                "title_",
                "msg_",
                "assets_",
                MapDefaults.ASSETS_DEFAULT,
        };
        // proto3: location = 1 (message), time = 2 (int64), type = 3, severity = 4 (int32),
        // magnitude = 5 (double), title = 6, msg = 7 (string), assets = 8 (map<string, string>).
        String info2 = "\u0000\b\u0000\u0000\u0001\b\b\u0001\u0000\u0000\u0001\t\u0002\u0002\u0003\u0004\u0004\u0004\u0005\u0000\u0006\u0208\u0007\u0208\b2";
        return newMessageInfo(DEFAULT_INSTANCE, info2, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        if (parser == null) {
          synchronized (JourneyEvent.class) {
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
    registerDefaultInstance(JourneyEvent.class, DEFAULT_INSTANCE);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder
          extends
          GeneratedMessageLite.Builder implements
          JourneyEventOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public final Coordinates getLocation() {
      return ((JourneyEvent) instance).getLocation();
    }

    @Override
    public final long getTime() {
      return ((JourneyEvent) instance).time_;
    }

    @Override
    public final int getType() {
      return ((JourneyEvent) instance).type_;
    }
    
    @Override
    public final int getSeverity() {
      return ((JourneyEvent) instance).severity_;
    }

    @Override
    public final double getMagnitude() {
      return ((JourneyEvent) instance).magnitude_;
    }

    @Override
    public final String getTitle() {
      return ((JourneyEvent) instance).title_;
    }

    @Override
    public final String getMsg() {
      return ((JourneyEvent) instance).msg_;
    }

    @Override
    public final Map<String, String> getAssetsMap() {
      return Collections.unmodifiableMap(
              ((JourneyEvent) instance).getAssetsMap());
    }

    public final Builder setLocation(Coordinates value) {
      copyOnWrite();
      ((JourneyEvent) instance).location = value;
      return this;
    }

    public final Builder setTime(long value) {
      copyOnWrite();
      ((JourneyEvent) instance).time_ = value;
      return this;
    }

    public final Builder setType(int value) {
      copyOnWrite();
      ((JourneyEvent) instance).type_ = value;
      return this;
    }

    public final Builder setSeverity(int value) {
      copyOnWrite();
      ((JourneyEvent) instance).severity_ = value;
      return this;
    }

    public final Builder setMagnitude(double value) {
      copyOnWrite();
      ((JourneyEvent) instance).magnitude_ = value;
      return this;
    }

    public final Builder setTitle(String value) {
      copyOnWrite();
      ((JourneyEvent) instance).title_ = value;
      return this;
    }

    public final Builder setMsg(String value) {
      copyOnWrite();
      ((JourneyEvent) instance).msg_ = value;
      return this;
    }

    public final Builder putAllAssets(Map<String, String> values) {
      copyOnWrite();
      JourneyEvent message = (JourneyEvent) instance;
      if (!message.assets_.isMutable()) {
        message.assets_ = message.assets_.mutableCopy();
      }
      message.assets_.putAll(values);
      return this;
    }
  }
}
