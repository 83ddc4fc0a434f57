package seek

/**
 * Seeking by binary search in a stream without an index (the player's FLAC seeker): the converter
 * from a seek time to the target position the search looks for. The player keeps its own as a
 * protected type; this holds the one member the callers implement.
 */
interface PositionSeeker {
    fun interface TrackPositionProvider {
        /** The target position (a sample number) for a time in microseconds. */
        fun positionFor(index: Long): Long
    }
}
