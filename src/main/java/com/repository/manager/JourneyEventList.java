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
    switch (EnumSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[op.ordinal()]) {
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
        // proto3 message with one repeated JourneyEvent field, data = 1.
        String info2 = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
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

  public final java.util.List<? extends JourneyEventOrBuilder> getDataOrBuilderList() {
    return data_;
  }

  public static JourneyEventList parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (JourneyEventList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static final class Builder
          extends
          GeneratedMessageLite.Builder implements
          MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public final Builder addAllData(Iterable<? extends JourneyEvent> values) {
      copyOnWrite();
      JourneyEventList message = (JourneyEventList) instance;
      if (!message.data_.isModifiable()) {
        message.data_ = GeneratedMessageLite.mutableCopy(message.data_);
      }
      com.google.protobuf.AbstractMessageLite.addAll(values, message.data_);
      return this;
    }
  }
}
