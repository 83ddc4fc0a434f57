package media.offset;

import x2.k_2;
import x2.w_2;
import x2.x_2;
import x2.y_2;

/** Wraps an extractor output, adding an offset to all seek positions. */
@Deprecated
public final class OffsetSeekMap implements k_2 {

  public final long offset;
  public final k_2 delegate;

  public OffsetSeekMap(long offset, k_2 delegate) {
    this.offset = offset;
    this.delegate = delegate;
  }

  @Override
  public final void a() {
    // All calls but c forward unchanged.
    delegate.a();
  }

  @Override
  public final y_2 h(int id, int type) {
    return delegate.h(id, type);
  }

  @Override
  public final void c(w_2 seekMap) {
    // The seek map is wrapped before it is handed on, so the delegate sees shifted positions.
    delegate.c(
        new w_2() {
          @Override
          public final boolean d() {
            return seekMap.d();
          }

          @Override
          public final w_2.a_2 g(long timeUs) {
            w_2.a_2 seekPoints = seekMap.g(timeUs);
            // Only the second field of each point gets the offset, and the first is copied. A
            // point at 200 with offset 1000 becomes 1200.
            return new w_2.a_2(
                new x_2(seekPoints.a.a, seekPoints.a.b + offset),
                new x_2(seekPoints.b.a, seekPoints.b.b + offset));
          }

          @Override
          public final long h() {
            return seekMap.h();
          }
        });
  }
}
