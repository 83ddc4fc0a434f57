/*
 * Uses the same byte-table scheme as the 128-bit multiplier for 256-bit elements stored as four
 * longs with value[0] lowest; precompute fills 256 rows, and multiply folds in 32 operand bytes
 * from byte 31 down.
 */
package math.gf2;

public class Gf256Multiplier implements GaloisMultiplier {
  // table[k] holds the precomputed element multiplied by the byte value k
  public long[][] table;

  @Override
  public final void multiply (long[] value) {
    final long[] product = new long[4];
    Gf256Ops.copy(table[(int)(value[3] >>> 56) & 0xFF], product);
    for (int i = 30; i >= 0; --i) {
      final long alpha0 = product[0];
      final long alpha1 = product[1];
      final long alpha2 = product[2];
      final long alpha3 = product[3];
      final long alpha3_7bit = alpha3 >>> 56;
      // shift left by one byte and reduce the overflowing byte
      product[0] = alpha0 << 8 ^ alpha3_7bit ^ alpha3_7bit << 2 ^ alpha3_7bit << 5
        ^ alpha3_7bit << 10;
      product[1] = alpha1 << 8 | alpha0 >>> 56;
      product[2] = alpha2 << 8 | alpha1 >>> 56;
      product[3] = alpha3 << 8 | alpha2 >>> 56;
      // For i = 30 this is byte 6 of value[3], that is value[3] >>> 48.
      final long[] alpha = table[(int)(value[i >>> 3] >>> ((i & 7) << 3)) & 0xFF];
      Gf256Ops.xor(alpha, product, product);
    }
    Gf256Ops.copy(product, value);
  }

  @Override
  public final void precompute (final long[] alpha) {
    if (table == null) {
      table = new long[256][4];
    } else {
      final long[] alpha2 = table[1];
      final long diff = (alpha[0] ^ alpha2[0]) | (alpha[1] ^ alpha2[1])
        | (alpha[2] ^ alpha2[2]) | (alpha[3] ^ alpha2[3]);
      // When the constant is identical, the table already matches it, so rebuilding is skipped.
      if (diff == 0) return;
    }
    Gf256Ops.copy(alpha, table[1]);
    final long mask = 0x425L;
    for (int i = 2; i < 256; i += 2) {
      final long[] alpha2 = table[i >> 1];
      final long[] alpha3 = table[i];
      final long alpha2_0 = alpha2[0];
      final long alpha2_1 = alpha2[1];
      final long alpha2_2 = alpha2[2];
      final long alpha2_3 = alpha2[3];
      // The arithmetic shift turns the top bit into all ones or zero, so 0x425 is XORed in only
      // when bit 255 overflows.
      alpha3[0] = alpha2_0 << 1 ^ alpha2_3 >> 63 & mask;
      alpha3[1] = alpha2_1 << 1 | alpha2_0 >>> 63;
      alpha3[2] = alpha2_2 << 1 | alpha2_1 >>> 63;
      alpha3[3] = alpha2_3 << 1 | alpha2_2 >>> 63;
      Gf256Ops.xor(alpha3, table[1], table[i + 1]);
    }
  }
}
