package com.valnelix;

import android.media.metrics.TrackChangeEvent;

/**
 * Sets the track state on a {@code TrackChangeEvent.Builder}.
 */
public final class TrackChangeHelper {

  public static void applyTrackState(TrackChangeEvent.Builder builder) {
    // Always sets state 1, whatever the builder held before.
    builder.setTrackState(1);
  }
}
