/*
 * Encodes one LogSourceMetrics entry: its logSource string under tag 1 and its logEventDropped
 * value under tag 2. The descriptors are built once in the static block, and the shared instance a
 * adds both values in tag order.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.LogSourceMetrics;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class d_2 implements ObjectEncoder {
  public static final d_2 a = new d_2();
  public static final FieldDescriptor b;
  public static final FieldDescriptor c;

  static {
    ProtobufBuilder logSourceTag = new ProtobufBuilder();
    logSourceTag.tag = 1;
    HashMap logSourceProperties = TextFormatter.mapOf(Protobuf.class, logSourceTag.build());
    b = new FieldDescriptor("logSource", KeyBuilder.copyOf(logSourceProperties));
    ProtobufBuilder logEventDroppedTag = new ProtobufBuilder();
    logEventDroppedTag.tag = 2;
    HashMap logEventDroppedProperties = TextFormatter.mapOf(Protobuf.class, logEventDroppedTag.build());
    c = new FieldDescriptor("logEventDropped", KeyBuilder.copyOf(logEventDroppedProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    LogSourceMetrics logSourceMetrics = (LogSourceMetrics) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    String logSource = logSourceMetrics.logSource;
    objectEncoderContext.add(b, logSource);
    objectEncoderContext.add(c, logSourceMetrics.logEventDropped);
  }
}
