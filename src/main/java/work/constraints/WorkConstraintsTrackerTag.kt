/*
 * Holds the WorkManager log tag for the constraints tracker, built with Logger.tagWithPrefix.
 */
package work.constraints

import androidx.work.Logger

object WorkConstraintsTrackerTag {
    val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
