/*
 * Supplies the installed app's version name and a device profile built from the build manufacturer
 * and model.
 */
package config

import android.content.Context
import android.os.Build
import profile.DeviceProfile

/** The app version and the device profile. */
object DeviceInfo {
    @JvmStatic
    fun getAppVersion(context: Context): String? = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }

    @JvmField
    val profiles = Profiles()

    class Profiles {
        fun forService(context: Context): DeviceProfile = DeviceProfile(Build.MANUFACTURER ?: "", Build.MODEL ?: "")
    }
}
