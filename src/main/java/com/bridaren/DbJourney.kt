/*
 * Holds one journey as an immutable record. Nullable date, distance and duration sit beside
 * required local counterparts. It also carries optional start, end and bounding-box coordinates,
 * tag and exclusion state, and flags whose defaults describe a new, unsynced, in-progress, valid
 * journey.
 */
package com.bridaren

import app.journey.TagType
import java.util.Date

/**
 * Only id, driverId, vehicleId and the three local values lack defaults, so those six are enough
 * to build one. Since every property is a val, changes go through copy().
 */
data class DbJourney(
    val id: String,
    val deviceId: String? = null,
    val driverId: String,
    val vehicleId: String,
    val date: Date? = null,
    val distance: Double? = null,
    val duration: Long? = null,
    val synced: Boolean = false,
    val score: Double? = null,
    val localDate: Date,
    val localDistance: Double,
    val localDuration: Long,
    val tag: TagType = TagType.NONE,
    val automaticTag: TagType = TagType.NONE,
    val tagLocked: Boolean? = false,
    val tagLockedDate: Date? = null,

    val startLat: Double? = null,
    val startLng: Double? = null,

    val endLat: Double? = null,
    val endLng: Double? = null,

    val boundingBoxNELat: Double? = null,
    val boundingBoxNELng: Double? = null,
    val boundingBoxSWLat: Double? = null,
    val boundingBoxSWLng: Double? = null,

    val voided: Boolean = false,

    val valid: Boolean = true,

    val averageSpeed: Double? = null,
    val inProgress: Boolean = true,
    val skeletal: Boolean = false,
    val trialState: TrialState? = null,
    val tagHistorySize: Int = 0,
    val excluded: Boolean = false,
    val exclusionReason: ExclusionReason? = null,
    val updatedAt: Date? = null,

    val policyId: String? = null,
    val failedQualityChecks: Boolean = false,
    val timeOnCall: Long? = null,
    val minDistanceTravelled: Boolean = false,
    val minSpeedReached: Boolean = false
) {
    companion object
}
