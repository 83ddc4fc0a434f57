package app.crypto2;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Util class for secure randoms
 */
public final class SecureRandoms {
    /**
     * One {@link SecureRandom} per thread.
     */
    public static final ThreadLocal<Random> threadLocalRandom = new ThreadLocal<Random>() {
        @Override
        public Random initialValue() {
            SecureRandom r = new SecureRandom();
            // Draws one value at creation so each thread's instance is seeded before its first
            // real use.
            r.nextLong();

            return r;
        }
    };

    /**
     * Generate securely random bytes
     * @param length int
     * @return bytes[]
     */
    public static byte[] randomBytes(int length) {
        // A negative length throws NegativeArraySizeException; zero gives an empty array.
        byte[] bytes = new byte[length];
        threadLocalRandom.get().nextBytes(bytes);
        return bytes;
    }
}
