package app.android

import android.content.pm.ApplicationInfo
import com.core.SecurePreferences

/** Whether the app is a debuggable (debug) build; false before any SDK context exists. */
object BuildInfo {
    @JvmStatic
    fun isDebugBuild(): Boolean =
        SecurePreferences.appContext?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false
}
