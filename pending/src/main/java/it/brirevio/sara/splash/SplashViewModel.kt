package it.brirevio.sara.splash

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.homepage.HomeViewModel
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import it.brirevio.sara.network.meteo.MeteoRepository
import it.brirevio.sara.preferences.PreferenceStorage
import it.brirevio.sara.preferences.PreferencesRepository
import it.brirevio.sara.services.WalletOverviewViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import requests.launchRequest

class SplashViewModel @Inject constructor(
    application: Application,

    private val liveEventManager: LiveEventManager,
    private val configurationRepository: ConfigurationRepository,
    private val distrazioneGuidaRepository: DistrazioneGuidaRepository,

    private val meteoRepository: MeteoRepository,
    private val servicesRepository: WalletOverviewViewModel,
    private val newFeaturesRepository: HomeViewModel,
    private val preferencesRepository: PreferencesRepository,
    private val saraAnalytics: AnalyticsTracker,



) : AndroidViewModel(application) {

    /**
     * The fragment observes this and calls continueAfterSplash when it fires.
     */
    val navigateEvent = SingleLiveEvent<Unit>()
    
    // LiveData della configurazione osservato dal fragment
    val configurationState = configurationRepository.configurationLiveData.map { 
        it
    }
    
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
        saraAnalytics.logNavigation(null, "splash")

        // Avvia il caricamento della configurazione aggiornando i LiveData del repository
        viewModelScope.launchRequest(
            { configurationRepository.fetchConfiguration() },
            configurationRepository.loadingLiveData,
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
        // A stored true sends the user home; false sends them to login.
        val prelogin = PreferenceStorage.getBoolean(application, "PRELOGIN_SHOWN")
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
