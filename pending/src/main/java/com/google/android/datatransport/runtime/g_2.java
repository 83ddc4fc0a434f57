/*
 * Encodes a TimeWindow as its start and end times in milliseconds, under tags 1 and 2. The
 * descriptors are built once in the static block, and one shared encoder instance a does the
 * encoding.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.TimeWindow;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class g_2 implements ObjectEncoder {
  public static final g_2 a = new g_2();
  public static final FieldDescriptor b;
  public static final FieldDescriptor c;

  static {
    ProtobufBuilder startMsTag = new ProtobufBuilder();
    startMsTag.tag = 1;
    HashMap startMsProperties = TextFormatter.mapOf(Protobuf.class, startMsTag.build());
    b = new FieldDescriptor("startMs", KeyBuilder.copyOf(startMsProperties));
    ProtobufBuilder endMsTag = new ProtobufBuilder();
    endMsTag.tag = 2;
    HashMap endMsProperties = TextFormatter.mapOf(Protobuf.class, endMsTag.build());
    c = new FieldDescriptor("endMs", KeyBuilder.copyOf(endMsProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    TimeWindow timeWindow = (TimeWindow) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    long startMs = timeWindow.startMs;
    objectEncoderContext.add(b, startMs);
    objectEncoderContext.add(c, timeWindow.endMs);
  }
}
