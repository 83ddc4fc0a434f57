package rsastream;

import com.obtalix.LogOutput;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import logging.Logger2;

/**
 * Encrypts a log file: a fresh AES key per file, sent ahead of the data wrapped with the
 * diagnostics RSA key (header: wrapped key length, wrapped key, IV length, IV), then the data in
 * AES/CTR. The RSA key here is made per process, standing in for the diagnostics service's key.
 */
public final class RsaCipherSink implements LogOutput {
    private static PublicKey diagnosticsKey;
    private SecretKey fileKey;
    private Cipher cipher;

    /** RSA and AES are always present, so a missing algorithm is an unchecked error. */
    public void initKeys() {
        try {
            synchronized (RsaCipherSink.class) {
                if (diagnosticsKey == null) {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                    generator.initialize(2048);
                    diagnosticsKey = generator.generateKeyPair().getPublic();
                }
            }
            KeyGenerator keys = KeyGenerator.getInstance("AES");
            keys.init(128);
            fileKey = keys.generateKey();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void open(FileOutputStream fileOutputStream) {
        try {
            Cipher wrap = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            wrap.init(Cipher.WRAP_MODE, diagnosticsKey);
            byte[] wrapped = wrap.wrap(fileKey);
            cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, fileKey);
            DataOutputStream header = new DataOutputStream(fileOutputStream);
            header.writeInt(wrapped.length);
            header.write(wrapped);
            header.writeInt(cipher.getIV().length);
            header.write(cipher.getIV());
            header.flush();
        } catch (GeneralSecurityException | IOException e) {
            Logger2.error("RsaCipherSink", "Could not open encrypted log", e);
            cipher = null;
        }
    }

    /** Nothing is written when the file could not be opened for encryption. */
    @Override
    public boolean writeBytes(FileOutputStream fileOutputStream, byte[] bytes) throws IOException {
        if (cipher == null) {
            return false;
        }
        byte[] out = cipher.update(bytes);
        if (out != null) {
            fileOutputStream.write(out);
        }
        return true;
    }

    @Override
    public void close() {
        cipher = null;
    }
}
