/*
 * Holds one recording: an 11-character wall-clock stamp passed to the Recorder as its base name, a
 * monotonic start time, and the recorder that record writes entries to, timed as elapsed time.
 */
package app.motion

import android.os.SystemClock
import app.logging2.LogEvent
import com.recorder.Recorder
import java.text.SimpleDateFormat
import java.util.Locale

class RecordingSession {
    val baseName: String = SimpleDateFormat("yyMMdd-HHmm", Locale.ROOT).format(System.currentTimeMillis())
    var startTime: Long = SystemClock.elapsedRealtime()
    var recorder: Recorder? = null

    companion object {
        /** Writes a handled motion event (or a state change) to the session's recording, if any. */
        @JvmStatic
        fun record(session: RecordingSession?, event: MotionEvent2, data: Any?, isStateChange: Boolean) {
            val recorder = session?.recorder ?: return
            val elapsed = SystemClock.elapsedRealtime() - session.startTime
            // The label is the event name, plus a star for state changes; for example,
            // DSD_SET_STATE becomes DSD_SET_STATE*. Null data writes an empty value.
            recorder.write(LogEvent(elapsed, LogEvent.EventType.METADATA, event.name + (if (isStateChange) "*" else ""), data?.toString() ?: ""))
        }
    }
}
