package app.util2;

import javax.crypto.Cipher;

/**
 * A generated cipher with the salt and initialisation vector it was made with.
 */
public final class GeneratedCipher {
    public final Cipher cipher;
    public final byte[] salt;
    public final byte[] iv;

    public GeneratedCipher(Cipher cipher, byte[] salt, byte[] iv) {
        this.cipher = cipher;
        this.salt = salt;
        this.iv = iv;
    }
}
