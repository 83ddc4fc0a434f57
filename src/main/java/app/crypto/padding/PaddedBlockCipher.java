package app.crypto.padding;

import org.bouncycastle.crypto.params.ParametersWithRandom;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.OutputLengthException;

/**
 * A wrapper class that allows block ciphers to be used to process data in
 * a piecemeal fashion, adding padding on encryption and removing it on
 * decryption. A block is output only when the buffer is full and more data
 * is being added, or on a doFinal.
 */
public class PaddedBlockCipher extends BufferedBlockCipher {

  /**
   * Applied to the final block only. PKCS7 is used when no padding is given.
   */
  public final BlockCipherPadding padding;

  public PaddedBlockCipher(BlockCipher basicCipher) {
    this(basicCipher, new PKCS7Padding());
  }

  public PaddedBlockCipher(
      BlockCipher basicCipher,
      BlockCipherPadding padding) {
    this.cipher = basicCipher;
    this.padding = padding;
    // Holds exactly one block; bufOff is the number of bytes buffered.
    buf = new byte[basicCipher.getBlockSize()];
    bufOff = 0;
  }

  /**
   * Initialize the cipher and the padding. A source of randomness passed in
   * {@link RandomizedParameters} goes to the padding.
   */
  @Override
  public final void init(boolean forEncryption, CipherParameters params)
      throws IllegalArgumentException {
    this.forEncryption = forEncryption;

    // Drops any bytes buffered from an earlier message before rekeying.
    reset();

    // The random source goes to the padding, and only the wrapped parameters reach the cipher.
    // Otherwise the padding gets null.
    if (params instanceof ParametersWithRandom) {
      ParametersWithRandom p = (ParametersWithRandom) params;
      this.padding.init(p.getRandom());
      this.cipher.init(forEncryption, p.getParameters());
    } else {
      this.padding.init(null);
      this.cipher.init(forEncryption, params);
    }
  }

  /**
   * return the minimum size of the output buffer required for an update
   * plus a doFinal with an input of len bytes.
   *
   * @param len the length of the input.
   * @return the space required to accommodate a call to update and doFinal
   * with len bytes of input.
   */
  @Override
  public final int getOutputSize(int len) {
    // With block size 16 and nothing buffered, encrypting 20 bytes needs 32 and encrypting exactly
    // 32 needs 48, because aligned input gets a whole pad block. Decrypting 32 needs 32.
    int total = len + bufOff;
    int leftOver = total % buf.length;

    if (leftOver == 0) {
      if (!forEncryption) {
        return total;
      }
    } else {
      total -= leftOver;
    }

    return total + buf.length;
  }

  /**
   * return the size of the output buffer required for an update
   * an input of len bytes.
   *
   * @param len the length of the input.
   * @return the space required to accommodate a call to update
   * with len bytes of input.
   */
  @Override
  public final int getUpdateOutputSize(int len) {
    // When the total is block-aligned, one full block is held back for doFinal. For block 16, a
    // total of 32 gives 16 and a total of 40 gives 32.
    int total = len + bufOff;
    int leftOver = total % buf.length;

    if (leftOver == 0) {
      return Math.max(0, total - buf.length);
    }

    return total - leftOver;
  }

  /**
   * process a single byte, producing an output block if necessary.
   *
   * @param in      the input byte.
   * @param out     the space for any output that might be produced.
   * @param outOff  the offset from which the output will be copied.
   * @return the number of output bytes copied to out.
   * @throws DataLengthException if there isn't enough space in out.
   * @throws IllegalStateException if the cipher isn't initialised.
   */
  @Override
  public final int processByte(byte in, byte[] out, int outOff)
      throws DataLengthException, IllegalStateException {
    int resultLen = 0;

    // A full buffer is passed on only when another byte arrives, so the last full block stays
    // buffered for doFinal.
    if (bufOff == buf.length) {
      resultLen = cipher.processBlock(buf, 0, out, outOff);
      bufOff = 0;
    }

    buf[bufOff++] = in;

    return resultLen;
  }

  /**
   * process an array of bytes, producing output if necessary.
   *
   * @param in    the input byte array.
   * @param inOff the offset at which the input data starts.
   * @param len   the number of bytes to be copied out of the input array.
   * @param out   the space for any output that might be produced.
   * @param outOff the offset from which the output will be copied.
   * @return the number of output bytes copied to out.
   * @throws DataLengthException if there isn't enough space in out.
   * @throws IllegalStateException if the cipher isn't initialised.
   */
  @Override
  public final int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
      throws DataLengthException, IllegalStateException {
    if (len < 0) {
      throw new IllegalArgumentException("Can't have a negative input length!");
    }

    int blockSize = cipher.getBlockSize();
    int length = getUpdateOutputSize(len);

    if (length > 0) {
      // The size check runs before any state changes, so a short buffer leaves the cipher
      // untouched.
      if ((outOff + length) > out.length) {
        throw new OutputLengthException("output buffer too short");
      }
    }

    int resultLen = 0;
    int gapLen = buf.length - bufOff;

    // Strictly greater: input that exactly fills the buffer stays buffered, keeping a final block
    // for doFinal.
    if (len > gapLen) {
      System.arraycopy(in, inOff, buf, bufOff, gapLen);

      resultLen += cipher.processBlock(buf, 0, out, outOff);

      bufOff = 0;
      len -= gapLen;
      inOff += gapLen;

      // Again strictly greater, so the last block of input is always kept in the buffer. For block
      // 16 with the buffer empty, 48 bytes go 16 through the buffer, 16 directly, and 16 are kept.
      while (len > buf.length) {
        resultLen += cipher.processBlock(in, inOff, out, outOff + resultLen);

        len -= blockSize;
        inOff += blockSize;
      }
    }

    System.arraycopy(in, inOff, buf, bufOff, len);

    bufOff += len;

    return resultLen;
  }

  /**
   * Process the last block in the buffer. If the buffer is currently
   * full and padding needs to be added a call to doFinal will produce
   * 2 * GetBlockSize() bytes.
   *
   * @param out     the array the block currently being held is copied into.
   * @param outOff  the offset at which the copying starts.
   * @return the number of output bytes copied to out.
   * @throws DataLengthException if there is insufficient space in out for
   * the output, or the input is not block size aligned and should be.
   * @throws IllegalStateException if the underlying cipher is not
   * initialised.
   * @throws InvalidCipherTextException if padding is expected and missing or corrupted and the input
   * is padded.
   */
  @Override
  public final int doFinal(byte[] out, int outOff)
      throws DataLengthException, IllegalStateException, InvalidCipherTextException {
    int blockSize = cipher.getBlockSize();

    int resultLen = 0;

    if (forEncryption) {
      // A full buffer means the input was block-aligned, so a whole pad block follows and two
      // blocks of output are needed.
      if (bufOff == blockSize) {
        if ((outOff + 2 * blockSize) > out.length) {
          // Resetting before the throw discards the buffered input, so the caller must start the
          // message over.
          reset();

          throw new OutputLengthException("output buffer too short");
        }

        resultLen = cipher.processBlock(buf, 0, out, outOff);

        bufOff = 0;
      }

      // Fills buf from bufOff to its end; the returned count is not needed here.
      padding.addPadding(bufOff, buf);

      resultLen += cipher.processBlock(buf, 0, out, outOff + resultLen);

      // Cleared after success so the same key can process a new message.
      reset();
    } else {
      // Decryption needs a complete final block. A partial one is rejected and the state is
      // cleared.
      if (bufOff == blockSize) {
        // Decrypted in place so the padding can be checked before anything reaches out.
        resultLen = cipher.processBlock(buf, 0, buf, 0);

        bufOff = 0;
      } else {
        reset();

        throw new DataLengthException("last block incomplete in decryption");
      }

      try {
        resultLen -= padding.removePadding(buf);

        // Only the unpadded bytes are copied; block 16 with 4 pad bytes writes 12.
        System.arraycopy(buf, 0, out, outOff, resultLen);
      } finally {
        // Runs on padding errors too, so the buffer is always cleared.
        reset();
      }
    }

    return resultLen;
  }
}
