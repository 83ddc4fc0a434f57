package app.journey

import java.util.Date

/** A journey's tag as the driver set it and as it was detected, and since when it is locked. */
data class TripTagInfo(
    val tagType: TagType = TagType.NONE,
    val automaticTagType: TagType = TagType.NONE,
    val lockedDate: Date? = null,
    val tagHistorySize: Int = 0
)
