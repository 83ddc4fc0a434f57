package video

/**
 * Frame-release timing of the video player: the default display's vsync period and the offset
 * into it at which frames are released. Only the two values a display-change listener sets.
 */
class FrameReleaseHelper {
    /** The display's vsync period in nanoseconds; C.TIME_UNSET while the refresh rate is unknown. */
    var vsyncDurationNs: Long = -9223372036854775807L

    /** The release offset in nanoseconds into each vsync period; C.TIME_UNSET while unknown. */
    var vsyncOffsetNs: Long = -9223372036854775807L
}
