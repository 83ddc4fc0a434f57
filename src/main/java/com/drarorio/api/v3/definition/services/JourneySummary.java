/*
 * Plain data struct for one journey whose boxed public fields use null for absent. The isSet
 * methods test a subset of fields for null, isSyncReady reads the sync flag with null treated as
 * false, and fieldNames() returns the shared name list.
 */
package com.drarorio.api.v3.definition.services;

import com.drarorio.api.v3.definition.ThriftStruct;
import com.drarorio.api.v3.definition.data.BasicLatLon;

/** A journey as the backend keeps it: server values, the phone's local values, tags, places and trial state. */
public class JourneySummary extends ThriftStruct {
  /**
   * Thirty-two names in exactly the declaration order of the fields below, one per field.
   */
  private static final String[] FIELDS = {"clientId", "deviceId", "driverId", "vehicleId", "date", "distance", "duration", "syncReady", "score", "localDate", "localDistance", "localDuration", "tagId", "automaticTagId", "tagLocked", "tagLockedDate", "startLocation", "endLocation", "boundingBox", "voided", "valid", "averageSpeed", "inProgress", "skeletal", "journeyTrialState", "tagHistory", "excluded", "exclusionReason", "updatedAt", "policyId", "failedDataQualityChecks", "timeOnCall"};

  /**
   * Every field is a reference type, so null can stand for a value that was never supplied.
   */
  public String clientId;
  public String deviceId;
  public String driverId;
  public String vehicleId;
  public Long date;
  public Double distance;
  public Long duration;
  public Boolean syncReady;
  public Double score;
  public Long localDate;
  public Double localDistance;
  public Long localDuration;
  public Integer tagId;
  public Integer automaticTagId;
  public Boolean tagLocked;
  public Long tagLockedDate;
  public BasicLatLon startLocation;
  public BasicLatLon endLocation;
  public BoundingBox boundingBox;
  public Boolean voided;
  public Boolean valid;
  public Double averageSpeed;
  public Boolean inProgress;
  public Boolean skeletal;
  public JourneyTrialState journeyTrialState;
  public java.util.List<Integer> tagHistory;
  public Boolean excluded;
  public ExclusionReason exclusionReason;
  public Long updatedAt;
  public String policyId;
  public Boolean failedDataQualityChecks;
  public Long timeOnCall;

  /**
   * Only some fields have an isSet method; deviceId, localDate, startLocation and others must be
   * null-checked directly.
   */
  public boolean isSetClientId() {
    return clientId != null;
  }

  public boolean isSetDate() {
    return date != null;
  }

  /**
   * Presence only: a distance of 0.0 counts as set.
   */
  public boolean isSetDistance() {
    return distance != null;
  }

  public boolean isSetDuration() {
    return duration != null;
  }

  public boolean isSetScore() {
    return score != null;
  }

  public boolean isSetTagId() {
    return tagId != null;
  }

  public boolean isSetAutomaticTagId() {
    return automaticTagId != null;
  }

  /**
   * A stored FALSE still counts as set; use the value itself to learn whether the tag is locked.
   */
  public boolean isSetTagLocked() {
    return tagLocked != null;
  }

  public boolean isSetTagLockedDate() {
    return tagLockedDate != null;
  }

  public boolean isSetVoided() {
    return voided != null;
  }

  public boolean isSetValid() {
    return valid != null;
  }

  public boolean isSetAverageSpeed() {
    return averageSpeed != null;
  }

  public boolean isSetInProgress() {
    return inProgress != null;
  }

  public boolean isSetSkeletal() {
    return skeletal != null;
  }

  public boolean isSetExcluded() {
    return excluded != null;
  }

  public boolean isSetUpdatedAt() {
    return updatedAt != null;
  }

  public boolean isSetFailedDataQualityChecks() {
    return failedDataQualityChecks != null;
  }

  public boolean isSetTimeOnCall() {
    return timeOnCall != null;
  }

  /** True once the backend has processed the journey (distance, duration, score). */
  public boolean isSyncReady() {
    // Boolean.TRUE.equals returns false for both null and FALSE, so an unset flag never causes an
    // unboxing NullPointerException.
    return Boolean.TRUE.equals(syncReady);
  }

  @Override
  protected String[] fieldNames() {
    // Returns the same static array on every call rather than a copy.
    return FIELDS;
  }
}
