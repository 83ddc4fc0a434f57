package com.repository.manager;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class JourneyEventList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
  public static final JourneyEventList DEFAULT_INSTANCE = new JourneyEventList();
  public byte memoizedIsInitialized = 2;
  public Internal.ProtobufList<JourneyEvent> data_ =
      emptyProtobufList();

  @Override
  protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke op,
          Object info, Object unused) {
    int initialized = 1;
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$y_2$f_2[op.ordinal()]) {
      case 1: {
        return new JourneyEventList();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        Object[] objects = new Object[]{
                "data_",
                JourneyEvent.class,
        };
        String info2 = "";
        return newMessageInfo(DEFAULT_INSTANCE, info2, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        GeneratedMessageLite.DefaultInstanceBasedParser parser = PARSER;
        if (parser == null) {
          synchronized (JourneyEventList.class) {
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
        return this.memoizedIsInitialized;
      }
      case 7: {
        this.memoizedIsInitialized = (byte) (info == null ? 0 : initialized);
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    registerDefaultInstance(JourneyEventList.class, DEFAULT_INSTANCE);
  }

  public static final class Builder
          extends
          GeneratedMessageLite.Builder implements
          MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }}
}
