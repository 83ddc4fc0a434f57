/*
 * Fixed-size grid of bits packed row by row into an int array. Each row is padded to a whole
 * number of ints, so every row starts at an int boundary. Supports reading bits, text rendering,
 * value equality and deep copying.
 */
package app.mivenia;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {

  public int width;
  public int height;
  public int rowSize;
  public int[] bits;

  public BitMatrix(final int dimension) {
    this(dimension, dimension);
  }

  public BitMatrix(final int width, final int height) {
    if (width < 1 || height < 1) {
      throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }
    this.width = width;
    this.height = height;
    // For example, width 33 gives rowSize 2, so a 33 by 10 matrix holds 20 ints.
    this.rowSize = (width + 31) / 32;
    this.bits = new int[rowSize * height];
  }

  public final boolean getBit(final int x, final int y) {
    // Bit x of row y sits in int y*rowSize + x/32, at position x mod 32. For example, x=40, y=3
    // with rowSize 2 reads bit 8 of int 7.
    int offset = y * this.rowSize + (x / 32);
    return ((this.bits[offset] >>> (x & 0x1f)) & 1) != 0;
  }

  @Override
  public final String toString() {
    final int width = this.width;
    final int height = this.height;
    final StringBuilder result = new StringBuilder(height * (width + 1));
    for (int y = 0; y < height; y++) {
      for(int x = 0; x < width; x++) {
        // Set bits print as X and clear bits as a blank, two characters per cell and one line per
        // row.
        result.append(this.getBit(x, y) ? "X " : "  ");
      }
      result.append("\n");
    }
    return result.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitMatrix)) {
      return false;
    }
    BitMatrix other = (BitMatrix) o;
    return this.width == other.width
        && this.height == other.height
        && this.rowSize == other.rowSize
        && Arrays.equals(this.bits, other.bits);
  }

  @Override
  public final int hashCode() {
    int hash = this.width;
    hash = 31 * hash + this.width;
    hash = 31 * hash + this.height;
    hash = 31 * hash + this.rowSize;
    hash = 31 * hash + Arrays.hashCode(this.bits);
    return hash;
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    final int width = this.width;
    final int height = this.height;
    final int rowSize = this.rowSize;
    final int[] bits = this.bits.clone();
    // The no-argument constructor skips the size check and leaves every field unset, so each field
    // is assigned here, including a separate copy of bits.
    final BitMatrix result = new BitMatrix();
    result.width = width;
    result.height = height;
    result.rowSize = rowSize;
    result.bits = bits;
    return result;
  }

  public BitMatrix() {}
}
