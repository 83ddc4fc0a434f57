package media.offset;

import x2.j_2;
import x2.r_2;

import r3.a_2;

/** Wraps an extractor input, reporting its stream positions relative to a byte offset. */
@Deprecated
public final class OffsetExtractorInput extends r_2 {

  public final long offset;

  public OffsetExtractorInput(j_2 extractorInput, long offset) {
    super(extractorInput);
    a_2.b(extractorInput.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public final long a() {
    return super.a() - offset;
  }

  @Override
  public final long getPosition() {
    // Positions shift down by offset; an underlying 1500 with offset 1000 reports 500.
    return super.getPosition() - offset;
  }

  @Override
  public final long i() {
    return super.i() - offset;
  }
}
