package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A class for pre- or post-appending padding bytes.
 */
public interface BlockCipherPadding {

  /**
   * Initialise the padding scheme.
   *
   * @param random A source of randomness, if the scheme needs it.
   */
  void init(SecureRandom random) throws IllegalArgumentException;

  /**
   * Add padding to a block starting the padding at <i>offset</i>.
   *
   * @param off The offset within in at which padding is to be started.
   * @param in  The block to be padded.
   */
  int addPadding(int off, byte[] in);

  /**
   * Remove the padding from a block.
   *
   * @param in The block containing the padding.
   * @return The number of bytes of padding present.
   * @throws InvalidCipherTextException if the padding is badly formed or invalid.
   */
  int removePadding(byte[] in) throws InvalidCipherTextException;
}
