/*
 * Converts journey data between server summaries, stored DbJourney rows and the app's Journey
 * model, and also maps score entries and filter modes. Summaries become rows through
 * JourneySummary.toLocalJourney, rows become Journey through toJourney, and Journey goes back to a
 * row through Journey.toLocalJourney. Rows keep server values (date, distance, duration) next to
 * local copies, and reads prefer the server value. The JourneyMapper object exposes these
 * functions under other names.
 */
package com.bridaren

import app.journey.Journey
import app.journey.JourneyWithScores
import app.journey.LocationInfo
import app.journey.TagType
import app.journey.TripBounds
import app.journey.TripTagInfo
import app.journey2.RepoTarget
import score.JourneyComponentScore
import com.drarorio.api.v3.definition.data.JourneyTag
import com.drarorio.api.v3.definition.services.ExclusionReason
import com.bridaren.ExclusionReason as ExclusionReason2
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.api.v3.definition.services.JourneySummary
import com.drarorio.api.v3.definition.services.JourneyTrialState
import java.util.Date

/**
 * Gives one JourneyComponentScore per entry in the summary's score map; a missing clientId or
 * score map ends the builder early with an empty list.
 */
internal fun ExtendedJourneySummary.toScoreEntries(): List<JourneyComponentScore> =
    buildList<JourneyComponentScore> {
        val clientId = journeySummary.clientId ?: return@buildList
        val scores = scores?.scores ?: return@buildList
        // A new Date is made for each entry, so entries from one call can carry slightly different
        // timestamps.
        scores.forEach { (key, value) ->
            add(JourneyComponentScore(clientId, Date(System.currentTimeMillis()), key, value.score))
        }
    }

/**
 * Each listed server tag maps to the TagType of the same name; null or any unlisted value becomes
 * NONE.
 */
private fun JourneyTag?.toTransportMode() = when (this) {
    JourneyTag.BIKE -> TagType.BIKE
    JourneyTag.BUS -> TagType.BUS
    JourneyTag.CAR -> TagType.CAR
    JourneyTag.BOAT -> TagType.BOAT
    JourneyTag.MOTORCYCLE -> TagType.MOTORCYCLE
    JourneyTag.OTHER -> TagType.OTHER
    JourneyTag.PASSENGER -> TagType.PASSENGER
    JourneyTag.PERSONAL -> TagType.PERSONAL
    JourneyTag.PLANE -> TagType.PLANE
    JourneyTag.TAXI -> TagType.TAXI
    JourneyTag.TRAIN -> TagType.TRAIN
    JourneyTag.WALKING -> TagType.WALKING
    else -> TagType.NONE
}

/**
 * A row that was never synced has null server fields, so the local date, distance and duration are
 * shown instead. Missing score and coordinates become 0.0. The lock date is kept only when
 * tagLocked is true, so a null or false flag hides any stored date.
 */
internal fun DbJourney.toJourney() = Journey(
    journeyId = id,
    driverId = driverId,
    vehicleId = vehicleId,
    startDate = date ?: localDate,
    distance = distance ?: localDistance,
    duration = duration ?: localDuration,
    score = score ?: 0.0,
    startLocation = LocationInfo(startLat ?: 0.0, startLng ?: 0.0),
    endLocation = LocationInfo(endLat ?: 0.0, endLng ?: 0.0),
    boundingBox = TripBounds(
        northEast = LocationInfo(boundingBoxNELat ?: 0.0, boundingBoxNELng ?: 0.0),
        southWest = LocationInfo(boundingBoxSWLat ?: 0.0, boundingBoxSWLng ?: 0.0)
    ),
    tagInfo = TripTagInfo(
        tagType = tag,
        automaticTagType = automaticTag,
        lockedDate = if (tagLocked == true) tagLockedDate else null,
        tagHistorySize = tagHistorySize
    ),
    isVoided = voided,
    isSynced = synced
)

/**
 * Server fields are filled only for a synced journey, and the local fields always are, so
 * toJourney can read an unsynced journey back through its fallback. tagLocked is true only for a
 * lock date with non-zero epoch millis, so null and Date(0) both give false. valid is always true,
 * and the two Booleans land in minDistanceTravelled and minSpeedReached.
 */
internal fun Journey.toLocalJourney(
    finalJourney: Boolean,
    withinCompliancePeriod: Boolean
) = DbJourney(
    id = journeyId,
    driverId = driverId,
    vehicleId = vehicleId,
    date = if (isSynced) startDate else null,
    distance = if (isSynced) distance else null,
    duration = if (isSynced) duration else null,
    synced = isSynced,
    score = score,
    localDate = startDate,
    localDistance = distance,
    localDuration = duration,
    tag = tagInfo.tagType,
    automaticTag = tagInfo.automaticTagType,
    tagLocked = (tagInfo.lockedDate?.time ?: 0L) != 0L,
    tagLockedDate = tagInfo.lockedDate,
    startLat = startLocation.latitude,
    startLng = startLocation.longitude,
    endLat = endLocation.latitude,
    endLng = endLocation.longitude,
    boundingBoxNELat = boundingBox.northEast.latitude,
    boundingBoxNELng = boundingBox.northEast.longitude,
    boundingBoxSWLat = boundingBox.southWest.latitude,
    boundingBoxSWLng = boundingBox.southWest.longitude,
    voided = isVoided,
    tagHistorySize = tagInfo.tagHistorySize,
    valid = true,
    minDistanceTravelled = finalJourney,
    minSpeedReached = withinCompliancePeriod
)

/**
 * Optional fields are copied only when their isSet flag is true. Otherwise the defaults are false
 * for tagLocked, voided, skeletal, excluded and failedQualityChecks, true for valid and
 * inProgress, and NONE for both tags. Missing driver and vehicle ids become empty strings, and a
 * missing tag history counts as size 0.
 */
internal fun JourneySummary.toLocalJourney(
    isFinal: Boolean,
    withinCompliancePeriod: Boolean
): DbJourney {
    return DbJourney(
        id = clientId,
        deviceId = deviceId,
        driverId = driverId ?: "",
        vehicleId = vehicleId ?: "",
        date = if (isSetDate) Date(date) else null,
        distance = if (isSetDistance) distance else null,
        duration = if (isSetDuration) duration else null,
        synced = syncReady,
        score = if (isSetScore) score else null,
        localDate = Date(localDate),
        localDistance = localDistance,
        localDuration = localDuration,
        tag = if (isSetTagId) JourneyTag.findByValue(tagId).toTransportMode() else TagType.NONE,
        automaticTag = if (isSetAutomaticTagId) JourneyTag.findByValue(automaticTagId)
            .toTransportMode() else TagType.NONE,
        tagLocked = if (isSetTagLocked) tagLocked else false,
        tagLockedDate = if (isSetTagLockedDate) Date(tagLockedDate) else null,
        startLat = startLocation?.latitude,
        startLng = startLocation?.longitude,
        endLat = endLocation?.latitude,
        endLng = endLocation?.longitude,
        boundingBoxNELat = boundingBox?.northEast?.latitude,
        boundingBoxNELng = boundingBox?.northEast?.longitude,
        boundingBoxSWLat = boundingBox?.southWest?.latitude,
        boundingBoxSWLng = boundingBox?.southWest?.longitude,
        voided = if (isSetVoided) voided else false,
        valid = if (isSetValid) valid else true,
        averageSpeed = if (isSetAverageSpeed) averageSpeed else null,
        /* If the `in_progress` field is not set then we assume that the journey is in progress. */
        inProgress = if (isSetInProgress) inProgress else true,
        skeletal = if (isSetSkeletal) skeletal else false,
        trialState = journeyTrialState?.let {
            // A null trial state stays null; each server state maps to the local one of the same
            // name.
            when (it) {
                JourneyTrialState.WITHIN_TRIAL_PERIOD -> TrialState.WITHIN_TRIAL_PERIOD
                JourneyTrialState.FINAL_JOURNEY -> TrialState.FINAL_JOURNEY
                JourneyTrialState.POST_TRIAL_COMPLETION -> TrialState.POST_TRIAL_COMPLETION
            }
        },
        tagHistorySize = tagHistory?.size ?: 0,
        excluded = if (isSetExcluded) excluded else false,
        exclusionReason = exclusionReason?.let {
            // A null exclusion reason stays null; otherwise it maps to the same-named local
            // reason.
            when (it) {
                ExclusionReason.FOREIGN_JOURNEY -> ExclusionReason2.FOREIGN_JOURNEY
                ExclusionReason.TRIAL_COMPLETE -> ExclusionReason2.TRIAL_COMPLETE
                ExclusionReason.VOID_JOURNEY -> ExclusionReason2.VOID_JOURNEY
            }
        },
        updatedAt = if (isSetUpdatedAt) Date(updatedAt) else null,
        policyId = policyId,
        failedQualityChecks = if (isSetFailedDataQualityChecks) failedDataQualityChecks else false,
        timeOnCall = if (isSetTimeOnCall) timeOnCall else null,
        minDistanceTravelled = isFinal,
        minSpeedReached = withinCompliancePeriod,
    )
}

/**
 * This when has no else branch, so a new RepoTarget value will not compile until it is mapped
 * here.
 */
internal fun RepoTarget.toFilterMode(): JourneyDao.FilterMode = when (this) {
    RepoTarget.VEHICLE -> JourneyDao.FilterMode.VEHICLE
    RepoTarget.DRIVER -> JourneyDao.FilterMode.DRIVER
    // User, policy and organisation targets all read every journey without a filter.
    RepoTarget.USER, RepoTarget.POLICY, RepoTarget.ORGANISATION -> JourneyDao.FilterMode.UNFILTERED
}

/** The mappings under the names the repositories call them by. */
internal object JourneyMapper {
    /**
     * Converts the row with toJourney alone, without scores.
     */
    fun toTrip(journey: DbJourney) = journey.toJourney()

    /** The journey with its component scores by name. */
    fun toTrip(row: DbJourneyWithScores) =
        JourneyWithScores(row.journey.toJourney(), row.scoreComponents.associate { it.scoreName to it.scoreValue })

    /** [score] and [synced] are stored as the journey's minimum-distance and minimum-speed flags. */
    fun summaryToLocalJourney(summary: JourneySummary, score: Boolean, synced: Boolean) = summary.toLocalJourney(score, synced)

    /**
     * The score rows are stamped with the current time and are empty when the summary lacks a
     * clientId or scores.
     */
    fun toScoreEntries(summary: ExtendedJourneySummary) = summary.toScoreEntries()

    fun toFilterMode(target: RepoTarget) = target.toFilterMode()

    /**
     * Identical to toFilterMode.
     */
    fun filterMode(target: RepoTarget) = target.toFilterMode()

    /**
     * As in summaryToLocalJourney, score and synced set the minimum flags only; the journey's own
     * isSynced decides the stored synced value.
     */
    fun toLocalJourney(journey: Journey, score: Boolean, synced: Boolean) = journey.toLocalJourney(score, synced)
}
