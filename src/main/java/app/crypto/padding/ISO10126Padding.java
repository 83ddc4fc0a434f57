/*
 * Pads the tail of a block with random bytes and a final byte that holds the pad length, which
 * removePadding reads back as an unsigned value.
 */
package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A padder that adds ISO10126 padding to a block.
 */
public class ISO10126Padding
    implements BlockCipherPadding {

  public SecureRandom random;

  @Override
  public final int addPadding(
      int off,
      byte[] in) {
    // Example: a 16-byte block padded from offset 10 gives code 6; bytes 10 to 14 get random
    // values and byte 15 holds 6.
    byte code = (byte) (in.length - off);

    while (off < in.length - 1) {
      in[off] = (byte) random.nextInt();
      off++;
    }

    in[off] = code;

    return code;
  }

  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    int count = in[in.length - 1] & 0xff;

    if (count > in.length) {
      throw new InvalidCipherTextException("pad block corrupted");
    }

    return count;
  }

  @Override
  public final void init(SecureRandom random)
      throws IllegalArgumentException {
    if (random != null) {
      this.random = random;
    } else {
      this.random = CryptoServicesRegistrar.getSecureRandom();
    }
  }
}
