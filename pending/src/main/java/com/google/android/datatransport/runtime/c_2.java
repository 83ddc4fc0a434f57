/*
 * Encodes a LogEventDropped record. The static block builds two descriptors once, and encode adds
 * the dropped-event count first and then the reason.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.LogEventDropped;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class c_2 implements ObjectEncoder {
  public static final c_2 a = new c_2();
  public static final FieldDescriptor b;
  public static final FieldDescriptor c;

  static {
    // Tags 1 and 3 are used and no field gets tag 2, so reason is numbered 3 even though it is the
    // second field added.
    ProtobufBuilder eventsDroppedCountTag = new ProtobufBuilder();
    eventsDroppedCountTag.tag = 1;
    HashMap eventsDroppedCountProperties = TextFormatter.mapOf(Protobuf.class, eventsDroppedCountTag.build());
    b = new FieldDescriptor("eventsDroppedCount", KeyBuilder.copyOf(eventsDroppedCountProperties));
    ProtobufBuilder reasonTag = new ProtobufBuilder();
    reasonTag.tag = 3;
    HashMap reasonProperties = TextFormatter.mapOf(Protobuf.class, reasonTag.build());
    c = new FieldDescriptor("reason", KeyBuilder.copyOf(reasonProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    LogEventDropped logEventDropped = (LogEventDropped) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    long eventsDroppedCount = logEventDropped.eventsDroppedCount;
    objectEncoderContext.add(b, eventsDroppedCount);
    LogEventDropped.Reason reason = logEventDropped.reason;
    objectEncoderContext.add(c, reason);
  }
}
