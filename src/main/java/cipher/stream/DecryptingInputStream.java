/*
 * Decrypts an underlying stream lazily. Reads drain outputBuffer, and when it is empty, fillBuffer
 * feeds up to 512 input bytes at a time into cipher.update. At end of input it calls doFinal once
 * through finalizeCipher. outputOffset and outputLength mark the unread part of the current chunk,
 * and finished latches once the cipher is finalised, after which fillBuffer returns -1.
 */
package cipher.stream;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * An InputStream that uses a Cipher to decrypt all data that passes
 * through it.  The provided decryption Cipher must already be
 * initialised.
 */
public class DecryptingInputStream extends FilterInputStream {

    public final Cipher cipher;

    public final byte[] inputBuffer = new byte[512];

    public byte[] outputBuffer;

    public boolean finished = false;

    public int outputOffset;

    public int outputLength;

    public DecryptingInputStream(InputStream in, Cipher cipher) {
        super(in);
        this.cipher = cipher;
    }

    @Override
    public final int available() throws IOException {
        // Counts only decrypted bytes already buffered, not input still waiting to be decrypted.
        return outputLength - outputOffset;
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final void mark(int readLimit) {
    }

    @Override
    public final void reset() throws IOException {
    }

    @Override
    public final long skip(long n) throws IOException {
        if (n <= 0) return 0L;
        // Skips only buffered bytes and never refills, so it can return 0 before end of stream.
        int toSkip = (int) Math.min(n, available());
        outputOffset += toSkip;
        return toSkip;
    }

    @Override
    public final int read() throws IOException {
        if (outputOffset >= outputLength) {
            if (fillBuffer() < 0) {
                return -1;
            }
        }
        return (0xff & ((int)outputBuffer[outputOffset++])); // unsigned byte value
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (outputOffset >= outputLength) {
            if (fillBuffer() < 0) {
                return -1;
            }
        }
        // Returns at most what one chunk holds, so fewer than len bytes can come back mid-stream;
        // len 100 with 16 buffered returns 16.
        int toCopy = Math.min(len, available());
        System.arraycopy(outputBuffer, outputOffset, b, off, toCopy);
        outputOffset += toCopy;
        return toCopy;
    }

    @Override
    public final void close() throws IOException {
        try {
            in.close();
        } finally {
            // Finalises the cipher even if in.close() throws; a doFinal failure surfaces as
            // InvalidCipherTextIOException.
            if (!finished) finalizeCipher();
        }
        outputOffset = 0;
        outputLength = 0;
    }

    public final byte[] finalizeCipher() throws InvalidCipherTextIOException {
        try {
            if (!finished) {
                // Set before doFinal, so a failing finalisation is not retried on later calls.
                finished = true;
                return cipher.doFinal();
            }
            return null;
        } catch (GeneralSecurityException e) {
            throw new InvalidCipherTextIOException("Error finalising cipher", e);
        }
    }

    public final int fillBuffer() throws IOException {
        if (finished) return -1;
        outputOffset = 0;
        outputLength = 0;
        // A block cipher may return null or an empty array from update until a whole block has
        // arrived. The loop therefore keeps reading until some output appears or input ends.
        while (outputLength == 0) {
            int inputRead = in.read(inputBuffer);
            if (inputRead == -1) {
                outputBuffer = finalizeCipher();
                // Empty final output means end of stream, and finished stays true.
                if (outputBuffer == null || outputBuffer.length == 0) return -1;
                outputLength = outputBuffer.length;
                return outputLength;
            }
            outputBuffer = cipher.update(inputBuffer, 0, inputRead);
            if (outputBuffer != null) outputLength = outputBuffer.length;
        }
        return outputLength;
    }
}
