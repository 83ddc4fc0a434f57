/*
 * Wraps an ExtractorInput so that its peek position, read position and length are reported minus a
 * fixed offset, letting a reader treat that offset as position zero. The constructor asserts that
 * the input has already reached the offset.
 */
package media.offset;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;

import com.google.android.exoplayer2.util.Assertions;

/** Wraps an extractor input, reporting its stream positions relative to a byte offset. */
@Deprecated
public final class OffsetExtractorInput extends ForwardingExtractorInput {

  public final long offset;

  public OffsetExtractorInput(ExtractorInput extractorInput, long offset) {
    super(extractorInput);
    Assertions.checkArgument(extractorInput.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public final long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public final long getPosition() {
    // With offset 100 and an underlying position of 150, this returns 50.
    return super.getPosition() - offset;
  }

  @Override
  public final long getLength() {
    return super.getLength() - offset;
  }
}
