package app.motion

import android.os.SystemClock
import com.recorder.Recorder
import java.text.SimpleDateFormat
import java.util.Locale

class RecordingSession {
    /**
     * The name has minute resolution, so sessions in the same minute share it.
     */
    val baseName: String = SimpleDateFormat("yyMMdd-HHmm", Locale.ROOT).format(System.currentTimeMillis())
    var startTime: Long = SystemClock.elapsedRealtime()
    var recorder: Recorder? = null
}
