/*
 * Holds the notification opt-in state for the settings screen. It starts as false, and once the
 * Marketing Cloud SDK is ready the connector reports the current value through a callback that
 * overwrites it.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.network.authentication.AuthenticationRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    application: Application,
    @JvmField val authenticationRepository: AuthenticationRepository,
    @JvmField val marketingCloudConnector: MarketingCloudConnector,
    @JvmField val liveEventManager : LiveEventManager
) : AndroidViewModel(
    application
) {

    val enabledState = MutableLiveData(false)
    /**
     * Comparing with true turns a null state into false, so observers of enabled only ever see
     * true or false.
     */
    val enabled = enabledState.map { it == true }

    init {

        val onEnabledChanged: (Boolean) -> Unit = { isEnabled ->
            enabledState.value = isEnabled
        }

        // The connector can only be queried once the Marketing Cloud SDK is ready
        SFMCSdk.requestSdk {
            // This runs only once the SDK is available, so enabled stays false until the connector
            // answers.
            marketingCloudConnector.getEnabled(onEnabledChanged)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
