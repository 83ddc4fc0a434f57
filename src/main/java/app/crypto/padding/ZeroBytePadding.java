package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * Pads with zero bytes. On removal, trailing zero data cannot be told apart from padding.
 */
public class ZeroBytePadding
    implements BlockCipherPadding {
  /**
   * Initialise the padder. In reality this is a no-op
   *
   * @param random - a SecureRandom if available.
   */
  @Override
  public final void init(SecureRandom random)
      throws IllegalArgumentException {
    // nothing to do.
  }

  /**
   * Add the pad bytes to the passed in block, starting at the
   * given offset.
   *
   * @return the number of bytes added
   */
  @Override
  public final int addPadding(
      int off,
      byte[] in) {
    // Zero when off equals the length, and nothing is written then.
    int added = (in.length - off);

    while (off < in.length) {
      in[off] = (byte) 0;
      off++;
    }

    return added;
  }

  /**
   * Remove the padding from the input block.
   *
   * @return the number of pad bytes present in the block.
   * The first byte of the trailing run of 0 bytes is taken to be the start of padding,
   * so this padding method should only be used with last block padding.
   */
  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    int pos = in.length;

    // Counts trailing zeros without ever throwing. Data ending 41 00 00 00 gives 3, and an
    // all-zero block gives its full length.
    while (pos > 0 && in[pos - 1] == 0) {
      pos--;
    }

    return in.length - pos;
  }
}
