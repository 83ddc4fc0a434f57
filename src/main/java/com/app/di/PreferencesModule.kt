/*
 * Binds a wake-up handler chosen by platform level, plus the preferences store and a network
 * status helper, into a Toothpick module.
 */
package com.app.di

import android.annotation.SuppressLint
import android.os.Build
import com.core.SecurePreferences
import app.android.NetworkStatusHelper
import app.android.PreferencesBinding
import toothpick.config.Module
import toothpick.ktp.extension.bind
import app.wakeup.WakeUpHandler
import app.wakeup.WakeUpHandlerImpl
import app.wakeup.WakeUpRegistry
import app.wakeup.WakeupWorkManager

@SuppressLint("NewApi")
class PreferencesModule(private val preferences: SecurePreferences) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // TIRAMISU is API level 33; older devices get WakeUpHandlerImpl instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Touches the registry so that it is initialised
            WakeUpRegistry.registry
            module.bind<WakeUpHandler>()
                .toInstance(WakeupWorkManager())
        } else {
            module.bind<WakeUpHandler>()
                .toInstance(WakeUpHandlerImpl())
        }

        module.bind<SecurePreferences>().toInstance(preferences)
        // One NetworkStatusHelper is created per invoke and served for every PreferencesBinding
        // request.
        module.bind<PreferencesBinding>().toInstance(NetworkStatusHelper())

    }
}
