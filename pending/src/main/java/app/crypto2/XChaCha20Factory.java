/*
 * ChaCha20Factory variant whose createCipher builds an XChaCha20Cipher, which takes 24-byte
 * nonces.
 */
package app.crypto2;

import java.security.InvalidKeyException;

/**
 * Factory for XChaCha20 cipher.
 */
public final class XChaCha20Factory extends ChaCha20Factory {

    /**
     * XChaCha20 with 192-bit nonces
     */
    public XChaCha20Factory(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public ChaCha20Cipher createCipher(int defaultIC, byte[] data) throws InvalidKeyException {
        return new XChaCha20Cipher(data, defaultIC);
    }
}
