/*
 * Holds the application plus the authentication and BeniRepository dependencies as read-only
 * properties. The configuration, preferences and LiveEventManager arguments are taken but not
 * stored, so nothing outside the constructor can reach them.
 */
package it.brirevio.sara.octo

import android.app.Application
import app.livedata.LiveEventManager
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.preferences.PreferencesRepository

class AppSession(
    val application: Application,
    val authenticationRepository: AuthenticationRepository,
    val walletRepository: BeniRepository,
    configurationRepository: ConfigurationRepository,
    preferencesRepository: PreferencesRepository,
    liveEventManager: LiveEventManager
) {

    /**
     * Starts false, and no code in this class ever changes it.
     */
    var initialized = false

    companion object
}
