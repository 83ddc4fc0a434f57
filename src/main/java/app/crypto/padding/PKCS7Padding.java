package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A padder that adds PKCS7/PKCS5 padding to a block.
 */
public class PKCS7Padding
    implements BlockCipherPadding {
  /**
   * Initialise the padder.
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
    // Every pad byte holds the pad length; off 13 in a 16-byte block writes three bytes of value
    // 3.
    byte code = (byte) (in.length - off);

    while (off < in.length) {
      in[off] = code;
      off++;
    }

    return code;
  }

  /**
   * Remove the padding from the input block.
   *
   * @return the number of pad bytes present in the block.
   */
  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    // Valid only if the count is from 1 to in.length and the last count bytes all equal it.
    int count = in[in.length - 1] & 0xff;
    byte countAsbyte = (byte) count;
    int failed = (count > in.length | count == 0) ? 1 : 0;
    // Scans the whole block and accumulates into failed instead of returning early, so the time
    // taken does not depend on where a bad byte sits.
    for (int i = 0; i < in.length; i++) {
      failed |= (in.length - i <= count) & (in[i] != countAsbyte) ? 1 : 0;
    }
    if (failed != 0) {
      throw new InvalidCipherTextException("pad block corrupted");
    }
    return count;
  }
}
