package math.gf2;

/**
 * Four-word helpers for 256-bit elements; each index is read before it is written, so r may be one
 * of the inputs.
 */
public class Gf256Ops {
  public static void xor (long[] v, long[] alpha, long[] r) {
    r[0] = v[0] ^ alpha[0];
    r[1] = v[1] ^ alpha[1];
    r[2] = v[2] ^ alpha[2];
    r[3] = v[3] ^ alpha[3];
  }

  public static void copy (long[] alpha, long[] p) {
    p[0] = alpha[0];
    p[1] = alpha[1];
    p[2] = alpha[2];
    p[3] = alpha[3];
  }
}
