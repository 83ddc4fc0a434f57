package math.gf2;

/**
 * Eight-word XOR and copy for 512-bit elements; xor writes v XOR alpha into r, and since each slot
 * is read before it is written, r may alias v or alpha.
 */
public class Gf512Ops {
  public static void xor (long[] v, long[] alpha, long[] r) {
    r[0] = v[0] ^ alpha[0];
    r[1] = v[1] ^ alpha[1];
    r[2] = v[2] ^ alpha[2];
    r[3] = v[3] ^ alpha[3];
    r[4] = v[4] ^ alpha[4];
    r[5] = v[5] ^ alpha[5];
    r[6] = v[6] ^ alpha[6];
    r[7] = v[7] ^ alpha[7];
  }

  public static void copy(long[] alpha, long[] p) {
    p[0] = alpha[0];
    p[1] = alpha[1];
    p[2] = alpha[2];
    p[3] = alpha[3];
    p[4] = alpha[4];
    p[5] = alpha[5];
    p[6] = alpha[6];
    p[7] = alpha[7];
  }
}
