/*
 * Encodes a ClientMetrics value field by field for the encoding framework. A single shared
 * instance a serves every call, and the static block builds one descriptor per field once, at
 * class load. encode then passes the four field values to the context under those descriptors. The
 * nested values (window, log source metrics, global metrics) go to the context as whole objects
 * and are not flattened here.
 */
package com.google.android.datatransport.runtime;

import java.io.IOException;
import java.util.HashMap;

import app.locale.TextFormatter;
import metrics.ClientMetrics;
import metrics.TimeWindow;
import protobuf.Protobuf;
import protobuf.ProtobufBuilder;
import schema.field.FieldDescriptor;
import schema.field.ObjectEncoder;
import schema.field.ObjectEncoderContext;
import util.KeyBuilder;

public final class a_2 implements ObjectEncoder {
  public static final a_2 a = new a_2();
  public static final FieldDescriptor b;
  public static final FieldDescriptor c;
  public static final FieldDescriptor d;
  public static final FieldDescriptor e;

  // Each descriptor carries its protobuf field number
  static {
    // Tags run 1 to 4 in the same order that encode adds the fields. Each properties map is keyed
    // by the Protobuf annotation class and copied before the descriptor stores it.
    ProtobufBuilder windowTag = new ProtobufBuilder();
    windowTag.tag = 1;
    HashMap windowProperties = TextFormatter.mapOf(Protobuf.class, windowTag.build());
    b = new FieldDescriptor("window", KeyBuilder.copyOf(windowProperties));
    ProtobufBuilder logSourceMetricsTag = new ProtobufBuilder();
    logSourceMetricsTag.tag = 2;
    HashMap logSourceMetricsProperties = TextFormatter.mapOf(Protobuf.class, logSourceMetricsTag.build());
    c = new FieldDescriptor("logSourceMetrics", KeyBuilder.copyOf(logSourceMetricsProperties));
    ProtobufBuilder globalMetricsTag = new ProtobufBuilder();
    globalMetricsTag.tag = 3;
    HashMap globalMetricsProperties = TextFormatter.mapOf(Protobuf.class, globalMetricsTag.build());
    d = new FieldDescriptor("globalMetrics", KeyBuilder.copyOf(globalMetricsProperties));
    ProtobufBuilder appNamespaceTag = new ProtobufBuilder();
    appNamespaceTag.tag = 4;
    HashMap appNamespaceProperties = TextFormatter.mapOf(Protobuf.class, appNamespaceTag.build());
    e = new FieldDescriptor("appNamespace", KeyBuilder.copyOf(appNamespaceProperties));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    ClientMetrics clientMetrics = (ClientMetrics) o;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) o1;
    TimeWindow window = clientMetrics.window;
    objectEncoderContext.add(b, window);
    objectEncoderContext.add(c, clientMetrics.logSourceMetrics);
    objectEncoderContext.add(d, clientMetrics.globalMetrics);
    objectEncoderContext.add(e, clientMetrics.appNamespace);
  }
}
