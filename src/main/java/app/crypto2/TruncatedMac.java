/*
 * Tink Mac built on a Prf. computeMac returns tagSize bytes of Prf output for the data, and
 * verifyMac recomputes that tag and compares it with the given one using Bytes.equal.
 */
package app.crypto2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

import com.google.crypto.tink.Mac;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.Bytes;

/**
 * A Mac which truncates tag values to a fixed length.
 */
public class TruncatedMac implements Mac {
    public final Prf cipher;
    public final int tagSize;

    public TruncatedMac(Prf cipher, int tagSize) throws GeneralSecurityException {
        this.cipher = cipher;
        this.tagSize = tagSize;
        // Tags shorter than 10 bytes are rejected. The constructor also runs the Prf once on empty
        // input, so a Prf that cannot produce tagSize bytes fails here and not on first use.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Check for exceptions on creation.
        cipher.compute(new byte[0], tagSize);
    }

    @Override
    public final void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
        if (!Bytes.equal(computeMac(data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        return cipher.compute(data, this.tagSize);
    }
}
