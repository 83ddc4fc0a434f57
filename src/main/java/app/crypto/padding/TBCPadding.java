package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A padder that adds Trailing-Bit-Compliment padding to a block.
 * <p>
 * This padding pads the block with the compliment of the last bit of the
 * plain text.
 * </p>
 */
public class TBCPadding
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
    int count = in.length - off;
    byte code;

    // The pad is the complement of the last data bit: a last byte ending in 0 gives 0xff, one
    // ending in 1 gives 0x00.
    if (off > 0) {
      code = (byte) ((in[off - 1] & 0x01) == 0 ? 0xff : 0x00);
    } else {
      // With off 0 there is no data byte in this block, so the block's existing last byte decides
      // the pad value.
      code = (byte) ((in[in.length - 1] & 0x01) == 0 ? 0xff : 0x00);
    }

    while (off < in.length) {
      in[off] = code;
      off++;
    }

    return count;
  }

  /**
   * Remove the padding from the input block.
   *
   * @return the number of pad bytes present in the block.
   */
  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    int count = 0;
    byte code = in[in.length - 1];

    // Counts the run of bytes equal to the last one. It never throws and returns at least 1; an
    // all-equal block returns its full length.
    int index = in.length - 1;
    while (index > 0 && in[index - 1] == code) {
      count++;
      index--;
    }

    count++;

    return count;
  }
}
