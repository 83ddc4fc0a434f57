package app.mivenia;

import java.util.Arrays;

/**
 * A simple, fast array of bits, represented compactly by an array of ints internally.
 */
public final class BitArray implements Cloneable {

  public static final int[] EMPTY_INTS = new int[0];

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = EMPTY_INTS;
  }

  public BitArray(final int size, final int bit) {}

  public BitArray(final int size) {
    this.size = size;
    // Rounds up to whole ints, so 33 bits need 2 ints and a size of 0 needs none.
    this.bits = new int[(size + 31) / 32];
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public final boolean getBit(final int i) {
    // i & 0x1F equals i % 32 for non-negative i, so bit 0 of each int holds the lowest index in
    // that word.
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  /**
   * Appends the given bit to the back of this bit array.
   *
   * @param bit {@code bool} to append
   */
  public final void appendBit(final boolean bit) {
    // Capacity must be ensured before writing, because the index size / 32 may fall one past the
    // current array.
    this.ensureCapacity(this.size + 1);
    if (bit) {
      this.bits[this.size / 32] |= 1 << (this.size & 0x1F);
    }
    ++this.size;
  }

  /**
   * Appends the least-significant bits, from value, in order from most-significant to
   * least-significant. For example, appending 6 bits from 0x000001E will append the bits
   * 0, 1, 1, 1, 1, 0 in that order.
   *
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public final void appendBits(final int value, final int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    int nextSize = this.size;
    this.ensureCapacity(nextSize + numBits);
    // Takes the highest requested bit first. For example, value 6 with numBits 3 appends 1, 1, 0,
    // and numBits 0 appends nothing.
    for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; --numBitsLeft) {
      if ((value & (1 << numBitsLeft)) != 0) {
        this.bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
      }
      ++nextSize;
    }
    this.size = nextSize;
  }

  /**
   * Ensures the size of this is as at least as large as the size argument,
   * growing the internal bit field if necessary.
   *
   * @param size one greater than the maximum index which needs to be read or written.
   */
  public final void ensureCapacity(final int size) {
    if (size > this.bits.length * 32) {
      // Grows to size / 0.75 rounded up to whole ints. For example, size 100 gives ceil(133.3) =
      // 134 bits, which is 5 ints (160 bits).
      final int newBits[] = new int[((int) Math.ceil(size / 0.75f) + 31) / 32];
      final int[] thisBits = this.bits;
      System.arraycopy(thisBits, 0, newBits, 0, thisBits.length);
      this.bits = newBits;
    }
  }

  /**
   * @return the number of bytes needed to hold the bits
   */
  public final int getSizeInBytes() {
    // For example, 9 bits need 2 bytes.
    return (this.size + 7) / 8;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    // The whole backing arrays are compared, so equal bits held in arrays of different capacity
    // are unequal.
    return this.size == other.size && Arrays.equals(this.bits, other.bits);
  }

  @Override
  public final int hashCode() {
    return 31 * this.size + Arrays.hashCode(this.bits);
  }

  @Override
  public final String toString() {
    int size = this.size;
    StringBuilder result = new StringBuilder(1 + size + (size / 8));
    for (int i = 0; i < this.size; i++) {
      // A space comes before every group of 8, including the first, so 10 set bits print as "
      // XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(this.getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // The copy owns its own array, so later changes to either object do not affect the other.
    final int[] arr = this.bits.clone();
    final int size = this.size;
    final BitArray bitArray = new BitArray(0, 0);
    bitArray.bits = arr;
    bitArray.size = size;
    return bitArray;
  }

}
