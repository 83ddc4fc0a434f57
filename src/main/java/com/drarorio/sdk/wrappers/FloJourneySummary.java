/*
 * Immutable, serializable summary of a stored journey, built by create, which turns dates into
 * epoch milliseconds, wraps distance and locations in SDK model types, and maps the journey's tag
 * type onto JourneyTag.
 */
package com.drarorio.sdk.wrappers;

import types.JourneyTag;

import trip.model.Distance;
import trip.model.Location2;
import trip.model.Metrics;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import app.journey.Journey;
import app.journey.TagType;
import app.journey.TripTagInfo;

public class FloJourneySummary implements Serializable {
    /**
     * create fills this with the journey id.
     */
    private final String clientId;
    private final String driverId;
    private final String vehicleId;
    private final Distance distance;
    private final long duration;
    private final Location2 endLocation;
    private final boolean isSynced;
    private final boolean isTagLocked;
    private final Double score;
    private final Metrics scoreSummary;
    /**
     * Epoch milliseconds, from Date.getTime in create.
     */
    private final long startDate;
    private final Location2 startLocation;
    private final JourneyTag tag;
    /**
     * 0 when the journey has no lock date; isTagLocked is then false.
     */
    private final long tagLockedDate;

    public FloJourneySummary(String clientId, String driverId, String vehicleId, long startDate, long duration, Double score, Distance distance, JourneyTag tag, boolean isSynced, boolean isTagLocked, long tagLockedDate, Location2 startLocation, Location2 endLocation, Metrics scoreSummary) {
        this.clientId = clientId;
        this.driverId = driverId;
        this.vehicleId = vehicleId;
        this.startDate = startDate;
        this.duration = duration;
        this.score = score;
        this.distance = distance;
        this.tag = tag;
        this.isSynced = isSynced;
        this.isTagLocked = isTagLocked;
        this.tagLockedDate = tagLockedDate;
        this.startLocation = startLocation;
        this.endLocation = endLocation;
        this.scoreSummary = scoreSummary;
    }

    /**
     * The summary of a stored journey with its component scores by name. A lock date makes the
     * tag locked; tags the app's JourneyTag does not list become OTHER.
     */
    public static FloJourneySummary create(Journey journey, Map<String, Double> scores) {
        // Tag info and both locations are dereferenced without null checks, so the journey must
        // carry them.
        TripTagInfo tagInfo = journey.getTagInfo();
        // Read once and used both for the locked flag and for the lock time.
        Date lockedDate = tagInfo.getLockedDate();
        return new FloJourneySummary(journey.getJourneyId(), journey.getDriverId(), journey.getVehicleId(),
                journey.getStartDate().getTime(), journey.getDuration(), journey.getScore(),
                new Distance(journey.getDistance()), toJourneyTag(tagInfo.getTagType()), journey.isSynced(),
                lockedDate != null, lockedDate == null ? 0L : lockedDate.getTime(),
                new Location2(journey.getStartLocation().getLatitude(), journey.getStartLocation().getLongitude()),
                new Location2(journey.getEndLocation().getLatitude(), journey.getEndLocation().getLongitude()),
                new Metrics(scores, null));
    }

    /**
     * MOTORCYCLE and TAXI become OTHER; any other type maps to the JourneyTag constant of the same
     * name, and Enum.valueOf throws IllegalArgumentException if there is none. A null type throws
     * NullPointerException at the switch.
     */
    private static JourneyTag toJourneyTag(TagType type) {
        switch (type) {
            case MOTORCYCLE:
            case TAXI:
                return JourneyTag.OTHER;
            default:
                return JourneyTag.valueOf(type.name());
        }
    }

    public final Location2 getEndLocation() {
        return this.endLocation;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final long getStartDate() {
        return this.startDate;
    }

    /**
     * Start plus duration, e.g. start 1000 and duration 500 give 1500; this is a time only if
     * duration is also in milliseconds.
     */
    public final long getEndDate() {
        return this.startDate + this.duration;
    }

    /**
     * Boxed, so it is null whenever the journey's score is.
     */
    public final Double getScore() {
        return this.score;
    }

    public final Distance getDistance() {
        return this.distance;
    }

    public final JourneyTag getTag() {
        return this.tag;
    }

    public final Location2 getStartLocation() {
        return this.startLocation;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final Metrics getScoreSummary() {
        return this.scoreSummary;
    }
}
