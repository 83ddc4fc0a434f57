/*
 * Shared BigInteger constants plus an argument check for primality candidates.
 */
package crypto.prime;

import java.math.BigInteger;

public abstract class PrimalityChecks
{
    public static final BigInteger ONE = BigInteger.valueOf(1L);
    public static final BigInteger TWO = BigInteger.valueOf(2L);

    static
    {
        BigInteger.valueOf(3L);
    }

    public static void requireCandidate(BigInteger candidate)
    {
        // A positive value with bitLength 1 is exactly 1, so this rejects zero, negatives and 1,
        // while 2, with bitLength 2, passes.
        if (candidate.signum() < 1 || candidate.bitLength() < 2)
        {
            throw new IllegalArgumentException("'candidate' must be non-null and >= 2");
        }
    }
}
