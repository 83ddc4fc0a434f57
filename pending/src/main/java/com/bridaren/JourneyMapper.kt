package com.bridaren

import app.journey.Journey
import app.journey.LocationInfo2
import app.journey.TagType
import app.journey.TripBounds
import app.journey.TripTagInfo
import app.journey2.RepoTarget
import score.JourneyComponentScore
import com.drarorio.api.v3.definition.data.JourneyTag
import com.drarorio.api.v3.definition.services.ExclusionReason
import com.drarorio.api.v3.definition.services.ExtendedJourneySummary
import com.drarorio.api.v3.definition.services.JourneySummary
import com.drarorio.api.v3.definition.services.JourneyTrialState
import java.util.Date

/**
 * Returns an empty list when the client id or the score map is missing. Each score key gives one
 * entry, stamped with the time of mapping rather than the journey's own date.
 */
internal fun ExtendedJourneySummary.toScoreEntries(): List<JourneyComponentScore> =
    buildList<JourneyComponentScore> {
        val clientId = journeySummary.clientId ?: return@buildList
        val scores = scores?.scores ?: return@buildList
        scores.forEach { (key, value) ->
            add(JourneyComponentScore(clientId, Date(System.currentTimeMillis()), key, value.score))
        }
    }

/**
 * A null tag, or any tag not listed here, maps to NONE.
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
 * Server values win over local ones when both exist. Missing coordinates become 0.0, so an absent
 * location reads as latitude and longitude zero. The lock date is kept only when the tag is marked
 * locked.
 */
internal fun JourneyEntity.toJourney() = Journey(
    id = id,
    driverId = driverId,
    vehicleId = vehicleId,
    date = startDate ?: localStartDate,
    distance = distance ?: localDistance,
    duration = duration ?: localDuration,
    score = score ?: 0.0,
    startLocation = LocationInfo2(startLatitude ?: 0.0, startLongitude ?: 0.0),
    endLocation = LocationInfo2(endLatitude ?: 0.0, endLongitude ?: 0.0),
    boundingBox = TripBounds(
        northEast = LocationInfo2(neLatitude ?: 0.0, neLongitude ?: 0.0),
        southWest = LocationInfo2(swLatitude ?: 0.0, swLongitude ?: 0.0)
    ),
    tagInfo = TripTagInfo(
        tagType = tagType,
        automaticTagType = automaticTagType,
        lockedDate = if (isTagLocked == true) tagLockedDate else null,
        tagHistorySize = tagHistorySize
    ),
    isVoided = isVoided,
    isSynced = isSynced
)

/**
 * Server fields are filled only for synced journeys, while the local fields always hold the
 * values, so toJourney gets the same date, distance and duration back either way. A lock date that
 * is null or at epoch zero counts as unlocked.
 */
internal fun Journey.toLocalJourney(
    finalJourney: Boolean,
    withinCompliancePeriod: Boolean
) = JourneyEntity(
    id = id,
    driverId = driverId,
    vehicleId = vehicleId,
    startDate = if (isSynced) date else null,
    distance = if (isSynced) distance else null,
    duration = if (isSynced) duration else null,
    isSynced = isSynced,
    score = score,
    localStartDate = date,
    localDistance = distance,
    localDuration = duration,
    tagType = tagInfo.tagType,
    automaticTagType = tagInfo.automaticTagType,
    isTagLocked = (tagInfo.lockedDate?.time ?: 0L) != 0L,
    tagLockedDate = tagInfo.lockedDate,
    startLatitude = startLocation.latitude,
    startLongitude = startLocation.longitude,
    endLatitude = endLocation.latitude,
    endLongitude = endLocation.longitude,
    neLatitude = boundingBox.northEast.latitude,
    neLongitude = boundingBox.northEast.longitude,
    swLatitude = boundingBox.southWest.latitude,
    swLongitude = boundingBox.southWest.longitude,
    isVoided = isVoided,
    tagHistorySize = tagInfo.tagHistorySize,
    isValid = true,
    finalJourney = finalJourney,
    withinCompliancePeriod = withinCompliancePeriod
)

/**
 * The isSet checks tell unset fields from default values. Unset optional fields become null or a
 * fixed default, and a missing driver or vehicle id is stored as an empty string.
 */
internal fun JourneySummary.toLocalJourney(
    isFinal: Boolean,
    withinCompliancePeriod: Boolean
): JourneyEntity {
    return JourneyEntity(
        id = clientId,
        journeyId = deviceId,
        driverId = driverId ?: "",
        vehicleId = vehicleId ?: "",
        startDate = if (isSetDate) Date(date) else null,
        distance = if (isSetDistance) distance else null,
        duration = if (isSetDuration) duration else null,
        isSynced = syncReady,
        score = if (isSetScore) score else null,
        localStartDate = Date(localDate),
        localDistance = localDistance,
        localDuration = localDuration,
        tagType = if (isSetTagId) JourneyTag.findByValue(tagId).toTransportMode() else TagType.NONE,
        automaticTagType = if (isSetAutomaticTagId) JourneyTag.findByValue(automaticTagId)
            .toTransportMode() else TagType.NONE,
        isTagLocked = if (isSetTagLocked) tagLocked else false,
        tagLockedDate = if (isSetTagLockedDate) Date(tagLockedDate) else null,
        startLatitude = startLocation?.location?.latitude,
        startLongitude = startLocation?.location?.longitude,
        endLatitude = endLocation?.location?.latitude,
        endLongitude = endLocation?.location?.longitude,
        neLatitude = boundingBox?.northEast?.latitude,
        neLongitude = boundingBox?.northEast?.longitude,
        swLatitude = boundingBox?.southWest?.latitude,
        swLongitude = boundingBox?.southWest?.longitude,
        isVoided = if (isSetVoided) voided else false,
        isValid = if (isSetValid) valid else true,
        averageSpeed = if (isSetAverageSpeed) averageSpeed else null,
        /* If the `in_progress` field is not set then we assume that the journey is in progress. */
        isInProgress = if (isSetInProgress) inProgress else true,
        isSkeletal = if (isSetSkeletal) skeletal else false,
        journeyTrialState = journeyTrialState?.let {
            // This must stay exhaustive, so a new trial state will not compile until it is mapped.
            when (it) {
                JourneyTrialState.WITHIN_TRIAL_PERIOD -> TrialState.WITHIN_TRIAL_PERIOD
                JourneyTrialState.FINAL_JOURNEY -> TrialState.FINAL_JOURNEY
                JourneyTrialState.POST_TRIAL_COMPLETION -> TrialState.POST_TRIAL_COMPLETION
            }
        },
        tagHistorySize = tagHistory?.size ?: 0,
        excluded = if (isSetExcluded) excluded else false,
        exclusionReason = exclusionReason?.let {
            // This must stay exhaustive, so a new exclusion reason will not compile until it is
            // mapped.
            when (it) {
                ExclusionReason.FOREIGN_JOURNEY -> ExclusionReason2.FOREIGN_JOURNEY
                ExclusionReason.TRIAL_COMPLETE -> ExclusionReason2.TRIAL_COMPLETE
                ExclusionReason.VOID_JOURNEY -> ExclusionReason2.VOID_JOURNEY
            }
        },
        updatedAt = if (isSetUpdatedAt) Date(updatedAt) else null,
        policyId = policyId,
        failedDataQualityChecks = if (isSetFailedDataQualityChecks) failedDataQualityChecks else false,
        timeOnCall = if (isSetTimeOnCall) timeOnCall else null,
        finalJourney = isFinal,
        withinCompliancePeriod = withinCompliancePeriod,
    )
}

internal fun RepoTarget.toFilterMode(): BeneSubDetailInjector.FilterMode = when (this) {
    RepoTarget.VEHICLE -> BeneSubDetailInjector.FilterMode.VEHICLE
    RepoTarget.DRIVER -> BeneSubDetailInjector.FilterMode.DRIVER
    // Policy and organisation targets both read every journey without a filter.
    RepoTarget.POLICY, RepoTarget.ORGANISATION -> BeneSubDetailInjector.FilterMode.UNFILTERED
}
