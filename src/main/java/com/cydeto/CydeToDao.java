/*
 * Suspend-style access contract for journey parts. It stores batches of parts, reads them per
 * journey or when ready for upload, lists journey ids by upload state, deletes parts, and moves
 * the last-part flag within a journey.
 */
package com.cydeto;

/**
 * Reads hand their typed results through the given continuation types. Writes all take kotlin.coroutines.Continuation and
 * return Object.
 */
public interface CydeToDao {
  public abstract Object insertAll(DbCydeTo[] jourenyParts, kotlin.coroutines.Continuation $completion);

  public abstract Object getPartsForJourney(String journeyId, kotlin.coroutines.Continuation<? super java.util.List<DbCydeTo>> $completion);

  public abstract Object getUploadedUnsyncedJourneyIds(kotlin.coroutines.Continuation<? super java.util.List<String>> $completion);

  public abstract Object getUploadReadyParts(kotlin.coroutines.Continuation<? super java.util.List<DbCydeTo>> $completion);

  public abstract Object getUnuploadedJourneyIds(kotlin.coroutines.Continuation<? super java.util.List<String>> $completion);

  public abstract Object deleteByJourneyId(String journeyId, kotlin.coroutines.Continuation $completion);

  public abstract Object deleteById(int partId, kotlin.coroutines.Continuation $completion);

  /**
   * Marks partNumber as the journey's last part; the implementation clears the flag on every other
   * part of that journey.
   */
  public abstract Object updateLastPart(String journeyId, int partNumber,
      kotlin.coroutines.Continuation $completion);
}
