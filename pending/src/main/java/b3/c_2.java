package b3;

import r3.B_2;
import r3.C_2;

import x2.y_2;

/**
 * Type 0 packets carry whole frames. Types 1 and 2 start a fragmented sample and type 3 continues
 * it, while it stays pending in d and f.
 */
public final class c_2 implements k_2 {

  // payload format
  public final a3.g_2 a;
  // scratch bits for reading frame headers
  public final B_2 b;

  // track output
  public y_2 c;
  // first received timestamp
  public long e;
  // start time offset
  public long g;
  // time of the pending fragmented sample
  public long f;
  // bytes of the pending fragmented sample
  public int d;

  public c_2(a3.g_2 aInput) {

    a = aInput;
    b = new B_2();
    // no timestamp received yet
    e = -9223372036854775807L;
  }

  @Override
  public final void b(long aBaseTimeUs, long aTimeOffsetUs) {

    e = aBaseTimeUs;
    g = aTimeOffsetUs;
  }

  @Override
  public final void c(long aBaseTimeUs) {

    r3.a_2.d(e == -9223372036854775807L);
    e = aBaseTimeUs;
  }

  @Override
  public final void d(x2.k_2 aOutput, int aIdType) {

    c = aOutput.h(aIdType, 1);
    c.e(a.c);
  }

  @Override
  public final void e(
          C_2 data, long timeUs, int packetFlags, boolean isFirstSampleOfPicture) {

    // Masked to two bits, so only 0 to 3 occur and the default branch cannot run.
    int timestampType = data.v() & 0b11;

    int count = data.v() & 0xff;

    long pesTime = m_2.a(g, timeUs, e, a.b);

    switch (timestampType) {

      case 0:

        // Bytes still pending in d are flushed with time f first, and d is then cleared.
        if (d > 0) {

          c.a(f, 1, d, 0, null);
          d = 0;
        }

        // A count of 0 also lands here and outputs nothing.
        if (count != 1) {

          byte[] dataArray = data.a;
          B_2 frameBits = this.b;
          frameBits.j(dataArray.length, dataArray);

          frameBits.o(2);

          for (int i = 0; i < count; ++i) {

            t2.b_2.a_2 header = t2.b_2.b(frameBits);
            int sampleSize = header.d;

            c.b(sampleSize, data);

            c.a(
                    pesTime,
                    1,
                    header.d,
                    0,
                    null);

            pesTime += (header.e / header.b) * 1000000L;

            frameBits.o(sampleSize);
          }

        } else {

          // The packet holds exactly one whole frame.
          int sampleSize = data.a();
          c.b(sampleSize, data);

          c.a(
                  pesTime,
                  1,
                  sampleSize,
                  0,
                  null);
        }

        break;

      case 1:
      case 2:

        // A new fragmented frame starts, so the previous sample is output first.
        if (d > 0) {

          c.a(f, 1, d, 0, null);
          d = 0;
        }
        // falls through

      case 3:

        int size = data.a();
        c.b(size, data);
        d += size;
        f = pesTime;
        // With the marker set, the last fragment completes the sample.
        if (isFirstSampleOfPicture && timestampType == 3) {
          c.a(
                  pesTime,
                  1,
                  d,
                  0,
                  null);
          d = 0;
        }

        break;

      default:
        throw new IllegalArgumentException(String.valueOf(timestampType));
    }
  }
}
