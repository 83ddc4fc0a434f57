/*
 * Holds the state behind the Ruota Libera vehicle list. loadVehicles resets the repository's info
 * and esito, sends the eligible vehicles to fetchInfo and sets loadingState for the length of the
 * call. vehicleList, esitoResult and contentVisible are derived from that repository state and
 * from the wallet beni, so they change as results arrive. Tapping a row posts a navigation URL
 * through the LiveEventManager, and onCleared resets the repository state again.
 */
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
import app.storage.ResponseHelper
import app.ui.model.BeneType
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.VeicoloDTO
import it.brirevio.sara.network.ruotalibera.RuotaLiberaRepository
import it.brirevio.sara.network.ruotalibera.fetchInfo
import javax.inject.Inject
import okhttp3.internal.toImmutableList

class RuotaLiberaBeniViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    private val ruotaLiberaRepository: RuotaLiberaRepository,
    private val walletRepository: BeniRepository,
    saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {

    private val app: Application = application

    /**
     * The fragment sets this from its arguments, and openDetail clears it after navigating.
     */
    var idBene: String? = null

    val closeEvent = SingleLiveEvent<Unit?>()

    val messageEvent = SingleLiveEvent<String?>()

    val loadingState = MutableLiveData(false)

    /**
     * Stays null until both the info state and the wallet beni are non-null. Only vehicles with
     * the trips option are listed, and each row opens the detail for its own bene.
     */
    val vehicleList = combineTwo(
        ruotaLiberaRepository.infoState,
        walletRepository.beniLiveData
    ) { responseState, beni ->
        if (responseState == null || beni == null) null else {
            // activeOptions may be null, hence the == true test. Example: given a non-vehicle, a
            // vehicle with no active options and a vehicle with isPercorrenzeViaggi true, only the
            // last gets a row.
            beni.filter { it.type == BeneType.VEICOLO && it.activeOptions?.isPercorrenzeViaggi == true }.map { veicolo ->
                RuotaLiberaBeniViewItem(ruotaLiberaRepository.buildBeneInfo(veicolo)) { openDetail(veicolo.id) }
            }
        }
    }

    /**
     * Keeps only a refused esito (the error page); null while no esito is loaded or it is OK.
     */
    val esitoResult = ruotaLiberaRepository.esitoLiveData.map {
        it?.takeUnless { esito -> ResponseHelper.isEsitoOk(esito) }
    }

    /**
     * The empty page: shown when not loading, no esito is present and no vehicle is listed.
     */
    val contentVisible = combineThree(
        vehicleList,
        esitoResult,
        loadingState
    ) { _vehicleList, esito, loading ->
        loading == false && esito == null && _vehicleList.isNullOrEmpty()
    }

    init {
        saraAnalytics
            .logNavigation(null, "ruotalibera_lista_beni")
        // postValue can be called from any thread; the value is set later on the main thread.
        closeEvent.postValue(null)
    }

    fun loadVehicles() {
        // The completion handler below posts false again whether the call succeeds or fails.
        loadingState.postValue(true)
        // Clears the previous result before the new call so stale info or a stale esito is not
        // shown; setting .value requires the main thread.
        ruotaLiberaRepository.infoState.reset()
        ruotaLiberaRepository.esitoLiveData.value = null
        val scope = viewModelScope
        val veicoli = ArrayList<VeicoloDTO>()
        // Only vehicles whose active options enable the service are sent
        walletRepository.veicoli
            .filter { bene ->
                val opzioni = bene.opzioniAttive
                // This reads the wallet's veicoli and opzioniAttive, not the beni list that
                // vehicleList filters; ids for which getVeicolo returns null are dropped.
                opzioni != null && opzioni.isPercorrenzeViaggi
            }
            .forEach { bene -> walletRepository.getVeicolo(bene.id)?.let { veicoli.add(it) } }
        // An unmodifiable copy, so the request gets a fixed list.
        val selected = veicoli.toImmutableList()
        ResponseHelper.launchCall(
            scope,
            { ruotaLiberaRepository.fetchInfo(selected) },
            liveEventManager,
            ruotaLiberaRepository.infoState,
            ruotaLiberaRepository.esitoLiveData
        ).invokeOnCompletion { loadingState.postValue(false) }
    }

    fun openDetail(idBene: String?) {
        // A null id posts nothing and leaves idBene unchanged.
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
        // Clears the repository's info and esito so that results loaded by this screen do not stay
        // there after it closes.
        ruotaLiberaRepository.infoState.reset()
        ruotaLiberaRepository.esitoLiveData.value = null
        super.onCleared()
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
