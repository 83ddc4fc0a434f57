package com.repository.manager;

import com.google.protobuf.K_2;
import com.google.protobuf.L_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.t0_2;
import com.google.protobuf.y_2;

import java.util.Collections;
import java.util.Map;

public final class JourneyEvent extends y_2 implements JourneyEventOrBuilder {
  public static volatile y_2.b_2 PARSER;
  public static final JourneyEvent DEFAULT_INSTANCE = new JourneyEvent();
  public Coordinates location;
  public long time_;
  public int type_;
  public int severity_;
  public double magnitude_;
  public String title_ = "";
  public String msg_ = "";
  public L_2<String, String> assets_ = L_2.d;
  public byte memoizedIsInitialized = 2;

  public abstract static class MapDefaults {
    public static final K_2 ASSETS_DEFAULT;

    static {
      t0_2 stringType = t0_2.STRING;
      ASSETS_DEFAULT = new K_2<>(stringType, stringType);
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
  public final Object w(
          y_2.f_2 op,
          y_2 info) {
    int initialized = 1;
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$y_2$f_2[op.ordinal()]) {
      case 1: {
        return new JourneyEvent();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[]{
                "bitField0_",
                "pbLocation_",
                "pbTime_",
                "pbType_",
                "pbSeverity_",
                "pbMagnitude_",
                "pbTitle_",
                "pbMsg_",
                "pbAssets_",
                MapDefaults.ASSETS_DEFAULT,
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
          synchronized (JourneyEvent.class) {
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
    y_2.g.put(JourneyEvent.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
          extends
          y_2.a_2 implements
          JourneyEventOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public final Coordinates getLocation() {
      return ((JourneyEvent) e).getLocation();
    }

    @Override
    public final long getTime() {
      return ((JourneyEvent) e).time_;
    }

    @Override
    public final int getType() {
      return ((JourneyEvent) e).type_;
    }
    
    @Override
    public final int getSeverity() {
      return ((JourneyEvent) e).severity_;
    }

    @Override
    public final double getMagnitude() {
      return ((JourneyEvent) e).magnitude_;
    }

    @Override
    public final String getTitle() {
      return ((JourneyEvent) e).title_;
    }

    @Override
    public final String getMsg() {
      return ((JourneyEvent) e).msg_;
    }

    @Override
    public final Map<String, String> getAssetsMap() {
      return Collections.unmodifiableMap(
              ((JourneyEvent) e).getAssetsMap());
    }
  }
}
