package it.brirevio.sara.ruotalibera

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.request.launchRequest
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import javax.inject.Inject
import okhttp3.internal.toImmutableList

class RuotaLiberaBeniViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val ruotaLiberaRepository: RuotaLiberaRepository,
    walletRepository: BeniRepository,
    saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    private val app: Application = application

    var idBene: String? = null

    val closeEvent = SingleLiveEvent<Unit?>()

    val messageEvent = SingleLiveEvent<String?>()

    val loadingState = MutableLiveData(false)

    /**
     * Stays null until both the info state and the wallet beni are non-null. Vehicles without a
     * matricola are dropped, and each row opens the detail for its own matricola.
     */
    val vehicleList = combineTwo(
        ruotaLiberaRepository.infoState,
        walletRepository.beniLiveData
    ) { responseState, beni ->
        if (responseState == null || beni == null) null else {
            beni.values.mapNotNull { veicolo ->
                veicolo.matricola?.let { matricola ->
                    RuotaLiberaBeniViewItem(veicolo, matricola) { openDetail(matricola) }
                }
            }
        }
    }

    /**
     * Keeps only the first promoted bene; null while no esito is loaded.
     */
    val esitoResult = ruotaLiberaRepository.esitoLiveData.map {
        it?.promotedBeni?.get(0)
    }

    /**
     * The vehicle list value is not used by the expression; content shows only when not loading
     * and no esito is present.
     */
    val contentVisible = combineThree(
        vehicleList,
        esitoResult,
        loadingState
    ) { _vehicleList, esito, loading ->
        loading == false && esito == null
    }

    init {
        saraAnalytics
            .logNavigation(null, "ruotalibera_lista_beni")
        closeEvent.postValue(null)
    }

    fun loadVehicles() {
        loadingState.postValue(true)
        // Clears the previous outcome before the new request so stale results are not shown.
        ruotaLiberaRepository.infoState.reset()
        ruotaLiberaRepository.esitoLiveData.value = null
        val scope = viewModelScope
        val veicoli = ArrayList<VeicoloDTO>()
        // Only vehicles whose active options enable the service are sent
        ruotaLiberaRepository.walletRepository.veicoli
            .filter { entry ->
                val opzioni = entry.value.opzioniAttive
                opzioni != null && opzioni.isTravelAssistance
            }
            .values
            .forEach { veicoli.add(it) }
        // Read-only snapshot captured by the request lambda.
        val selected = veicoli.toImmutableList()
        launchRequest(
            scope,
            { ruotaLiberaRepository.fetchEsito(selected) },
            ruotaLiberaRepository.callState,
            ruotaLiberaRepository.infoState,
            ruotaLiberaRepository.esitoLiveData
        )
    }

    /**
     * A null id does nothing. After the deep link is posted, the stored idBene is cleared.
     */
    fun openDetail(idBene: String?) {
        idBene?.let {
            liveEventManager.navigationUrlEvent
                .postValue(
                    "saraconme://view/native/ruotaliberaDetail?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${app.getString(
                        R.string.ruota_libera_button_title
                    )}" +
                            "&idBene=$it"
                )
            this.idBene = null
        }
    }

    override fun onCleared() {
        // Clears the shared repository state so the next screen does not see this screen's
        // results.
        ruotaLiberaRepository.infoState.reset()
        ruotaLiberaRepository.esitoLiveData.value = null
        super.onCleared()
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
