package it.brirevio.sara.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.homepage.NewFeaturesRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import it.brirevio.sara.preferences.PreferenceStorage
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.services.ResultHandler
import it.brirevio.sara.services.WalletOverviewViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.storage.ResponseHelper

class SplashViewModel @Inject constructor(
    application: Application,

    val liveEventManager: LiveEventManager,
    val configurationRepository: ConfigurationRepository,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,

    val meteoRepository: MeteoRepository,
    val serviceRepository: WalletOverviewViewModel,
    val homeConfigRepository: NewFeaturesRepository,
    private val preferencesRepository: PreferencesRepository,
    val analytics: AnalyticsTracker,



) : AndroidViewModel(application) {

    /**
     * The fragment observes this and calls continueAfterSplash when it fires.
     */
    val navigateEvent = SingleLiveEvent<Unit>()

    /**
     * Fired once the consent banner is done: the fragment asks the notification permission, and
     * its answer fires navigateEvent.
     */
    val requestNotificationPermission = SingleLiveEvent<Unit?>()
    
    // LiveData della configurazione osservato dal fragment
    val configurationState = configurationRepository.configurationLiveData.map { 
        it
    }

    // Stores the configuration where the app reads it (configuration data, distracted driving,
    // weather, services, home) through the first commit's ResultHandler case 8; true once it has
    // arrived: the fragment then starts the consent banner
    val configurationLoaded = configurationRepository.configurationLiveData.map { ResultHandler(this, 8)(it) as Boolean }
    
    // LiveData dell'esito osservato dal fragment
    val esitoState = configurationRepository.esitoLiveData.map { 
        it
    }

    /**
     * This runs once per ViewModel instance, so a configuration change does not repeat the fetch
     * or the splash log.
     */
    init {
        Log.d(TAG, "fireConfiguration")
        analytics.logNavigation(null, "splash")

        // Avvia il caricamento della configurazione aggiornando i LiveData del repository
        ResponseHelper.launchCall(
            viewModelScope,
            { configurationRepository.fetchConfiguration() },
            liveEventManager,
            configurationRepository.configurationLiveData,
            configurationRepository.esitoLiveData
        )
    } 

    /**
     * Continua la navigazione dopo lo splash
     * Sceglie l'evento di navigazione in base al flag PRELOGIN_SHOWN
     */
    fun continueAfterSplash() {
        Log.d(TAG, "continueAfterSplash")
        val application = getApplication<Application>()
        // false (onboarding not shown yet) opens the onboarding pages; true goes on to the login.
        val prelogin = PreferenceStorage.getBoolean2(application, "PRELOGIN_SHOWN")
        when (prelogin) {
            // setValue must run on the main thread, which holds here because this is called from a
            // LiveData observer.
            false -> liveEventManager.loginEvent.setValue(null)
            true -> liveEventManager.homeEvent.setValue(null)
        }
    }

    override fun onCleared() {
        // The repository holds these LiveData, not this ViewModel, so they are reset here when it
        // is cleared.
        configurationRepository.configurationLiveData.emitEmpty()
        configurationRepository.esitoLiveData.emitEmpty()
        super.onCleared()
    }

    companion object {
        const val TAG: String = "SplashViewModel"
    }
}
