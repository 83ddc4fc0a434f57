/*
 * Wraps an ExtractorOutput so that track and end-of-tracks calls pass straight through, while any
 * seek map given to seekMap is replaced by a view that adds a fixed offset to the positions of
 * both returned seek points. Time, duration and seekability come from the wrapped map unchanged,
 * and the wrapper asks the original map again on every call. It mirrors OffsetExtractorInput,
 * which subtracts an offset.
 */
package media.offset;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

/** Wraps an extractor output, adding an offset to all seek positions. */
@Deprecated
public final class OffsetSeekMap implements ExtractorOutput {

  public final long offset;
  public final ExtractorOutput delegate;

  public OffsetSeekMap(long offset, ExtractorOutput delegate) {
    this.offset = offset;
    this.delegate = delegate;
  }

  @Override
  public final void endTracks() {
    // All calls but seekMap forward unchanged.
    delegate.endTracks();
  }

  @Override
  public final TrackOutput track(int id, int type) {
    return delegate.track(id, type);
  }

  @Override
  public final void seekMap(SeekMap seekMap) {
    delegate.seekMap(
        new SeekMap() {
          @Override
          public final boolean isSeekable() {
            return seekMap.isSeekable();
          }

          @Override
          public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
            SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
            // With offset 100, a seek point at position 40 is reported as 140, while both timeUs
            // values are copied unchanged.
            return new SeekMap.SeekPoints(
                new SeekPoint(seekPoints.first.timeUs, seekPoints.first.position + offset),
                new SeekPoint(seekPoints.second.timeUs, seekPoints.second.position + offset));
          }

          @Override
          public final long getDurationUs() {
            return seekMap.getDurationUs();
          }
        });
  }
}
