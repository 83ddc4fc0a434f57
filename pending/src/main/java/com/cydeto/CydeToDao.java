package com.cydeto;

/**
 * Reads hand their typed results through the given continuation types. Writes all take Q8.f_2 and
 * return Object.
 */
public interface CydeToDao {
  public abstract Object insertAll(DbCydeTo[] jourenyParts, Q8.f_2 $completion);

  public abstract Object getPartsForJourney(String journeyId, PartsContinuation $completion);

  public abstract Object getUploadedUnsyncedJourneyIds(JourneyIdsContinuation $completion);

  public abstract Object getUploadReadyParts(ReadyPartsContinuation $completion);

  public abstract Object getUnuploadedJourneyIds(JourneyIdsContinuation $completion);

  public abstract Object deleteByJourneyId(String journeyId, Q8.f_2 $completion);

  public abstract Object deleteById(int partId, Q8.f_2 $completion);

  public abstract Object updateLastPart(String journeyId, int partNumber,
      Q8.f_2 $completion);
}
