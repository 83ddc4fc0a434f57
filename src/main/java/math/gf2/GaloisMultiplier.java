/*
 * Contract for multiplying a multi-word field element in place by a precomputed constant.
 */
package math.gf2;

public interface GaloisMultiplier {
  void multiply (final long[] value);

  void precompute (final long[] alpha);
}
