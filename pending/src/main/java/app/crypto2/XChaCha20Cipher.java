package app.crypto2;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * XChaCha20: the 192-bit nonce is split between a subkey derivation and the inner ChaCha20 state.
 */
public final class XChaCha20Cipher extends ChaCha20Cipher {
    /**
     * @param key encryption key.
     * @param initialCounter initial counter value.
     */
    public XChaCha20Cipher(byte[] key, final int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    // Derives a subkey from the first 16 nonce bytes, then builds a ChaCha20 state with it.
    @Override
    public final int[] initState(final int blockCounter, final int[] paddedIv) {
        // The six nonce words are used as follows: words 0..3 feed HChaCha20, and words 4..5 go
        // into the final state.
        if (paddedIv.length != 6) {
            throw new IllegalArgumentException(
                    String.format(
                            "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce",
                            32 * paddedIv.length));
        }
        int[] out = new int[16];
        int[] buf = new int[16];
        // Step 1: use HChaCha20
        System.arraycopy(CONSTANTS, 0, buf, 0, CONSTANTS.length);
        // The eight key words follow the constants, ahead of the nonce words at 12..15.
        System.arraycopy(this.key, 0, buf, CONSTANTS.length, 8);
        buf[12] = paddedIv[0];
        buf[13] = paddedIv[1];
        buf[14] = paddedIv[2];
        buf[15] = paddedIv[3];
        permute(buf);
        // The HChaCha20 output is words 0..3 and 12..15 of the permuted state. Moving 12..15 into
        // 4..7 lets the first eight words be copied as the subkey.
        buf[4] = buf[12];
        buf[5] = buf[13];
        buf[6] = buf[14];
        buf[7] = buf[15];
        int[] derivedKey = Arrays.copyOf(buf, 8);

        // Step 2: ChaCha20 state with the derived key and the last nonce words.
        System.arraycopy(CONSTANTS, 0, out, 0, CONSTANTS.length);
        System.arraycopy(derivedKey, 0, out, CONSTANTS.length, 8);
        out[12] = blockCounter;
        // Word 13 stays zero, so only a 32-bit block counter is used.
        out[13] = 0;
        out[14] = paddedIv[4];
        out[15] = paddedIv[5];
        return out;
    }

    @Override
    public int nonceSize() {
        // 24 bytes is six words, matching the length check in initState.
        return 24;
    }
}
