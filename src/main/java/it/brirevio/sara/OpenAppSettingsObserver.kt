package it.brirevio.sara

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * Shared observer; [kind] picks the caller (kind 1: the agencies map was refused the location).
 * A true value opens this app's page in the system settings, where the permission can be given.
 */
class OpenAppSettingsObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean? == true) {
            val fragment = target as Fragment
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}
