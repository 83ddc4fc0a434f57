/*
 * Multiplies 512-bit binary-field elements, eight longs with value[0] lowest, in place by a
 * constant through a 256-row byte table. precompute builds the table from the constant and must
 * run before multiply. multiply starts from byte 63, and for each lower byte it shifts the product
 * left eight bits and XORs in that byte's row.
 */
package math.gf2;

public class Gf512Multiplier implements GaloisMultiplier {
  // table[k] holds the precomputed element multiplied by the byte value k
  public long[][] table;

  @Override
  public final void multiply (long[] value) {
    final long[] product = new long[8];
    Gf512Ops.copy(table[(int)(value[7] >>> 56) & 0xFF], product);
    for (int i = 62; i >= 0; --i) {
      final long alpha0 = product[0];
      final long alpha1 = product[1];
      final long alpha2 = product[2];
      final long alpha3 = product[3];
      final long alpha4 = product[4];
      final long alpha5 = product[5];
      final long alpha6 = product[6];
      final long alpha7 = product[7];
      final long alpha7_1 = alpha7 >>> 56;
      // shift left by one byte and reduce the overflowing byte
      product[0] = alpha0 << 8 ^ alpha7_1 ^ alpha7_1 << 2 ^ alpha7_1 << 5 ^ alpha7_1 << 8;
      product[1] = alpha1 << 8 | alpha0 >>> 56;
      product[2] = alpha2 << 8 | alpha1 >>> 56;
      product[3] = alpha3 << 8 | alpha2 >>> 56;
      product[4] = alpha4 << 8 | alpha3 >>> 56;
      product[5] = alpha5 << 8 | alpha4 >>> 56;
      product[6] = alpha6 << 8 | alpha5 >>> 56;
      product[7] = alpha7 << 8 | alpha6 >>> 56;
      // i = 62 selects value[7] >>> 48, and i = 0 selects the low byte of value[0].
      final long[] alpha = table[(int)(value[i >>> 3] >>> ((i & 7) << 3)) & 0xFF];
      Gf512Ops.xor(alpha, product, product);
    }
    // The operand is overwritten only after all 64 of its bytes have been read.
    Gf512Ops.copy(product, value);
  }

  @Override
  public final void precompute (final long[] alpha) {
    if (table == null) {
      table = new long[256][8];
    } else {
      final long[] alpha2 = table[1];
      final long diff = (alpha[0] ^ alpha2[0]) | (alpha[1] ^ alpha2[1])
        | (alpha[2] ^ alpha2[2]) | (alpha[3] ^ alpha2[3]) | (alpha[4] ^ alpha2[4])
        | (alpha[5] ^ alpha2[5]) | (alpha[6] ^ alpha2[6]) | (alpha[7] ^ alpha2[7]);
      if (diff == 0) return;
    }
    Gf512Ops.copy(alpha, table[1]);
    final long mask = 0x125L;
    for (int i = 2; i < 256; i += 2) {
      final long[] alpha2 = table[i >> 1];
      final long[] alpha3 = table[i];
      final long alpha2_0 = alpha2[0];
      final long alpha2_1 = alpha2[1];
      final long alpha2_2 = alpha2[2];
      final long alpha2_3 = alpha2[3];
      final long alpha2_4 = alpha2[4];
      final long alpha2_5 = alpha2[5];
      final long alpha2_6 = alpha2[6];
      final long alpha2_7 = alpha2[7];
      // Row i is row i/2 times x, with 0x125 XORed in when bit 511 was set; row i+1 then adds the
      // constant, so row 5 = row 4 XOR row 1.
      alpha3[0] = alpha2_0 << 1 ^ alpha2_7 >> 63 & mask;
      alpha3[1] = alpha2_1 << 1 | alpha2_0 >>> 63;
      alpha3[2] = alpha2_2 << 1 | alpha2_1 >>> 63;
      alpha3[3] = alpha2_3 << 1 | alpha2_2 >>> 63;
      alpha3[4] = alpha2_4 << 1 | alpha2_3 >>> 63;
      alpha3[5] = alpha2_5 << 1 | alpha2_4 >>> 63;
      alpha3[6] = alpha2_6 << 1 | alpha2_5 >>> 63;
      alpha3[7] = alpha2_7 << 1 | alpha2_6 >>> 63;
      Gf512Ops.xor(alpha3, table[1], table[i + 1]);
    }
  }
}
