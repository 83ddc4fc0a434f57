package app.confidence;

import java.util.Map;

import app.recognition.ActivityType;

/**
 * One recognition result: the confidence (0-100) for each activity type reported, and what it
 * says about driving: in a vehicle with at least 50 counts as moving, at least 75 asks for a start.
 */
public final class ConfidenceValue {
    public final Map<ActivityType, Integer> byType;
    /** The in-vehicle confidence. */
    public final int confidence;
    public final boolean isMoving;
    public final boolean shouldStart;

    public ConfidenceValue(Map confidence) {
        this.byType = confidence;
        Integer inVehicle = byType.get(ActivityType.IN_VEHICLE);
        this.confidence = inVehicle == null ? 0 : inVehicle;
        this.isMoving = this.confidence >= 50;
        this.shouldStart = this.confidence >= 75;
    }

    @Override
    public String toString() {
        return "ConfidenceValue" + byType;
    }
}
