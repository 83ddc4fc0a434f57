package filestreams;

import app.util2.GeneratedCipher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

/**
 * Writes a journey log part encrypted, in the layout EncryptedFileReader reads: "cam", version 1,
 * salt length and salt, IV length and IV, then the ciphertext. In mode 1 (encrypting) the SHA-256
 * digest of everything written to the file is kept.
 */
public final class EncryptedFileStreamer {
    public final int mode = Cipher.ENCRYPT_MODE;
    public final MessageDigest digest;
    private final FileOutputStream file;
    private final CipherOutputStream out;

    public EncryptedFileStreamer(File target, GeneratedCipher cipher) throws FileNotFoundException {
        MessageDigest sha;
        try {
            sha = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            sha = null;
        }
        digest = sha;
        file = new FileOutputStream(target) {
            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                super.write(b, off, len);
                if (digest != null) digest.update(b, off, len);
            }

            @Override
            public void write(int b) throws IOException {
                super.write(b);
                if (digest != null) digest.update((byte) b);
            }
        };
        try {
            file.write(new byte[] {'c', 'a', 'm', 1});
            file.write(cipher.salt.length);
            file.write(cipher.salt);
            file.write(cipher.iv.length);
            file.write(cipher.iv);
        } catch (IOException e) {
            try {
                file.close();
            } catch (IOException ignored) {
            }
            throw new FileNotFoundException("Cannot write header: " + e.getMessage());
        }
        out = new CipherOutputStream(file, cipher.cipher);
    }

    public synchronized void write(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    /** Finishes the ciphertext and closes the file. */
    public synchronized void close() throws IOException {
        out.close();
    }
}
