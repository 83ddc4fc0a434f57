package app.whitelist

import android.content.Context
import android.telephony.TelephonyManager
import com.galnotix.TelematicsCore

/**
 * Cell towers seen at motion starts: the serving cell of a real start is whitelisted, that of a
 * false start blacklisted (each list drops what the other takes), in the SDK preferences.
 */
object WhitelistHelper {
    @JvmStatic
    fun whitelist(core: TelematicsCore) = mark(core, "tower_whitelist", "tower_blacklist")

    @JvmStatic
    fun blacklist(core: TelematicsCore) = mark(core, "tower_blacklist", "tower_whitelist")

    private fun mark(core: TelematicsCore, addTo: String, removeFrom: String) {
        val cell = servingCell(core.getContext()) ?: return
        val prefs = core.getJourneyService().preferences
        val added = HashSet(prefs.getStringSet(addTo, emptySet())!!).apply { add(cell) }
        val removed = HashSet(prefs.getStringSet(removeFrom, emptySet())!!).apply { remove(cell) }
        prefs.edit().putStringSet(addTo, added).putStringSet(removeFrom, removed).apply()
    }

    /** Null without the location permission or a registered cell. */
    private fun servingCell(context: Context): String? = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).allCellInfo
            ?.firstOrNull { it.isRegistered }?.cellIdentity?.toString()
    } catch (e: SecurityException) {
        null
    }
}
