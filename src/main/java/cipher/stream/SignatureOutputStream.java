package cipher.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/**
 * An OutputStream that updates a Signature with all data that passes
 * through it.  The signature field must hold an initialised Signature
 * before anything is written.
 */
public final class SignatureOutputStream extends OutputStream {

    /**
     * Must be set before the first write, or writes throw NullPointerException.
     */
    public Signature signature;

    @Override
    public final void write(int i) throws IOException {
        try {
            signature.update((byte) i);
        } catch (SignatureException e) {
            // Only the message of the SignatureException is kept in the IOException.
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        // The whole array goes to the Signature in one update call.
        try {
            signature.update(b);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        try {
            signature.update(b, off, len);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage());
        }
    }
}
