package app.util2;

import javax.crypto.Cipher;

/**
 * A generated cipher with the salt and initialisation vector it was made with.
 */
public final class CipherHolder2 {
    public final Cipher cipher;
    public final byte[] salt;
    public final byte[] iv;

    public CipherHolder2(Cipher cipher, byte[] salt, byte[] iv) {
        this.cipher = cipher;
        this.salt = salt;
        this.iv = iv;
    }
}
