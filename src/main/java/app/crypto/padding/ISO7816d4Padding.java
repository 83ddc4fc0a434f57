package app.crypto.padding;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

/**
 * A padder that adds ISO 7816-4 padding to a block. The first byte is 0x80, rest is 0x0.
 */
public class ISO7816d4Padding
    implements BlockCipherPadding {

  @Override
  public final void init(SecureRandom random)
      throws IllegalArgumentException {
    // nothing to do.
  }

  @Override
  public final int addPadding(
      int off,
      byte[] in) {
    int added = in.length - off;

    // Needs off below in.length. PaddedBlockCipher always leaves at least one free byte because it
    // flushes a full block first.
    in[off++] = (byte) 0x80;

    while (off < in.length) {
      in[off++] = (byte) 0;
    }

    return added;
  }

  @Override
  public final int removePadding(byte[] in)
      throws InvalidCipherTextException {
    int pos = in.length - 1;

    // Walks back over trailing zeros, stopping at index 0. The count includes the marker, so a
    // block ending 80 00 00 gives 3.
    while (pos > 0 && in[pos] == 0) {
      pos--;
    }

    // An all-zero block stops at index 0 and fails here.
    if (in[pos] != (byte) 0x80) {
      throw new InvalidCipherTextException("pad block corrupted");
    }

    return in.length - pos;
  }
}
