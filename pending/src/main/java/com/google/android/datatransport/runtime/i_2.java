/*
 * Holds one send request's five parts (an r_2 value, a name, an event, a transformer to bytes and
 * an encoding) as an immutable value that implements q_2's accessors. It has value equality and a
 * matching hash. The nested a_2 has public mutable fields of the same five types.
 */
package com.google.android.datatransport.runtime;

import app.transport.Encoding;
import app.transport.Event;
import app.transport.PayloadEvent;
import app.transport.Transformer;

public final class i_2 extends q_2 {
  public final r_2 a;
  public final String b;
  public final PayloadEvent c;
  public final Transformer<?, byte[]> d;
  public final Encoding e;

  public i_2(
      r_2 a,
      String b,
      PayloadEvent c,
      Transformer d,
      Encoding e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }

  @Override
  public final Encoding a() {
    return e;
  }

  @Override
  public final Event<?> b() {
    return c;
  }

  @Override
  public final Transformer<?, byte[]> c() {
    return d;
  }

  @Override
  public final r_2 d() {
    return a;
  }

  @Override
  public final String e() {
    return b;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof q_2) {
      q_2 that = (q_2) o;
      return this.a.equals(that.d())
          && this.b.equals(that.e())
          && this.c.equals(that.b())
          && this.d.equals(that.c())
          && this.e.equals(that.a());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= a.hashCode();
    h$ *= 1000003;
    h$ ^= b.hashCode();
    h$ *= 1000003;
    h$ ^= c.hashCode();
    h$ *= 1000003;
    h$ ^= d.hashCode();
    h$ *= 1000003;
    h$ ^= e.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "SendRequest{"
        + "transportContext=" + a + ", "
        + "transportName=" + b + ", "
        + "event=" + c + ", "
        + "transformer=" + d + ", "
        + "encoding=" + e
        + "}";
  }

  public static final class a_2 extends q_2.a_2 {
    public r_2 a;
    public String b;
    public PayloadEvent c;
    public Transformer<?, byte[]> d;
    public Encoding e;
  }
}
