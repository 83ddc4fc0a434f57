/*
 * Multiplies 128-bit binary-field elements, held as two longs with value[0] the low word, in place
 * by a constant, using a 256-row byte table that precompute must fill first.
 */
package math.gf2;

public class Gf128Multiplier implements GaloisMultiplier {
  // table[k] holds the precomputed element multiplied by the byte value k
  public long[][] table;

  @Override
  public final void multiply (long[] value) {
    final long[] product = new long[2];
    long[] alpha0 = table[(int)(value[1] >>> 56) & 0xFF];
    product[0] = alpha0[0];
    product[1] = alpha0[1];
    for (int i = 14; i >= 0; --i) {
      final long alpha1 = product[0];
      final long alpha2 = product[1];
      final long alpha2_7 = alpha2 >>> 56;
      // shift left by one byte and reduce the overflowing byte
      product[0] = alpha2_7 << 7 ^ (alpha1 << 8 ^ alpha2_7 ^ alpha2_7 << 1
        ^ alpha2_7 << 2);
      product[1] = alpha1 >>> 56 | alpha2 << 8;
      // Byte i lies in word i/8 at bit offset 8*(i%8), so i = 14 reads value[1] >>> 48.
      final long[] alpha = table[(int)(value[i >>> 3] >>> ((i & 7) << 3)) & 0xFF];
      product[0] = product[0] ^ alpha[0];
      product[1] = product[1] ^ alpha[1];
    }
    value[0] = product[0];
    value[1] = product[1];
  }

  @Override
  public final void precompute (final long[] alpha) {
    if (table == null) {
      table = new long[256][2];
    } else {
      final long[] alpha128 = table[1];
      final long diff = (alpha[0] ^ alpha128[0]) | (alpha[1] ^ alpha128[1]);
      // An unchanged constant keeps the current table, so the rebuild is skipped.
      if (diff == 0) return;
    }
    table[1][0] = alpha[0];
    table[1][1] = alpha[1];
    final long mask = 0x87L;
    for (int i = 2; i < 256; i += 2) {
      final long[] alpha2 = table[i >> 1];
      final long[] alpha3 = table[i];
      final long alpha2_0 = alpha2[0];
      final long alpha2_1 = alpha2[1];
      // Row 2k is row k times x, and rows fill in rising order so row k is always ready; row 2k+1
      // then adds the constant, so row 3 = row 2 XOR row 1 = constant times (x + 1).
      alpha3[0] = alpha2_0 << 1 ^ alpha2_1 >> 63 & mask;
      alpha3[1] = alpha2_0 >>> 63 | alpha2_1 << 1;
      final long[] alpha3_0 = table[1];
      final long[] alpha3_1 = table[i + 1];
      alpha3_1[0] = alpha3_0[0] ^ alpha3[0];
      alpha3_1[1] = alpha3_0[1] ^ alpha3[1];
    }
  }
}
