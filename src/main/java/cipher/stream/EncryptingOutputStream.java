/*
 * Encrypts everything written by passing each chunk through cipher.update and forwarding whatever
 * ciphertext it returns. The last block is produced only by doFinal in close.
 */
package cipher.stream;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * An OutputStream that uses a Cipher to encrypt all data that passes
 * through it.  The provided encryption Cipher must already be
 * initialised.
 *
 * Errors from finalising the cipher in close() are reported, not ignored.
 */
public class EncryptingOutputStream extends FilterOutputStream {

    public final Cipher cipher;

    public final byte[] singleByte = new byte[1];

    public EncryptingOutputStream(OutputStream out, Cipher cipher) {
        super(out);
        this.cipher = cipher;
    }

    @Override
    public final void write(int i) throws IOException {
        singleByte[0] = (byte)i;
        write(singleByte, 0, 1);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        byte[] bit = cipher.update(b, off, len);
        // update returns null while a partial block is buffered, so nothing is written yet.
        if (bit != null) out.write(bit);
    }

    @Override
    public final void close() throws IOException {
        // Finalisation errors are recorded while the stream is still flushed and closed. Only the
        // first error is rethrown, so a close failure is reported only when finalisation
        // succeeded.
        IOException thrown = null;
        try {
            byte[] bit = cipher.doFinal();
            if (bit != null) out.write(bit);
        } catch (GeneralSecurityException e) {
            thrown = new InvalidCipherTextIOException("Error during cipher finalisation", e);
        } catch (Exception e) {
            // Non-cipher exceptions keep only their text inside a new IOException.
            thrown = new IOException("Error closing stream: " + e);
        }
        try {
            flush();
            out.close();
        } catch (IOException e) {
            if (thrown == null) thrown = e;
        }
        if (thrown != null) throw thrown;
    }

    @Override
    public final void flush() throws IOException {
        out.flush();
    }
}
