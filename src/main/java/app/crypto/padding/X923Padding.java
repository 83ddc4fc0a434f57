package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A padder that adds X9.23 padding to a block - if a SecureRandom is passed in random padding is assumed,
 * otherwise padding with zeros is used.
 */
public class X923Padding
    implements BlockCipherPadding {
  public SecureRandom random = null;

  /**
   * Initialise the padder.
   *
   * @param random a SecureRandom if available.
   */
  @Override
  public final void init(SecureRandom random)
      throws IllegalArgumentException {
    // Null selects zero filler; a non-null source selects random filler.
    this.random = random;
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
    // The last byte carries the pad length; off 10 in a 16-byte block gives 6.
    byte code = (byte) (in.length - off);

    while (off < in.length - 1) {
      if (random == null) {
        in[off] = 0;
      } else {
        in[off] = (byte) random.nextInt();
      }
      off++;
    }

    in[off] = code;

    return code;
  }

  /**
   * Remove the padding from the input block.
   * @return the number of pad bytes present in the block.
   * @throws InvalidCipherTextException if the padding is badly formatted.
   */
  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    // The filler is not checked, so zero and random filler both decode. A count of zero is
    // accepted.
    int count = in[in.length - 1] & 0xff;

    if (count > in.length) {
      throw new InvalidCipherTextException("pad block corrupted");
    }

    return count;
  }
}
