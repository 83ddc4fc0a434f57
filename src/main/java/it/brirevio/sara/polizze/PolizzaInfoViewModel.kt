package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
import it.brirevio.sara.network.model.response.FabbricatoDTO
import it.brirevio.sara.network.model.response.VeicoloDTO
import app.home.combine.combineTwo
import javax.inject.Inject

/**
 * VM per le info della polizza
 */
class PolizzaInfoViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    val configurationRepository: ConfigurationRepository,
    val guidoBeneRepository: GuidoBeneRepository,
) :
    AndroidViewModel(application) {

    companion object {
        const val TAG = "PolizzaInfoViewModel"
    }

    /** Indexes of the coverage rows shown expanded, and the last row expanded or collapsed. */
    val expandedItems = ArrayList<Int>()

    val collapsedIndex = MutableLiveData<Int?>(null)
    val expandedIndex = MutableLiveData<Int?>(null)

    val beneId = MutableLiveData<String?>()
    val expired = MutableLiveData<Boolean>()

    /**
     * map runs lazily on the main thread, and only while policy has an active observer. A null
     * beneId gives null.
     */
    val policy = beneId.map { it?.let { walletRepository.getBene(it) } }

    val policyDetails = policy.map { it?.polizza }

    /** false se la polizza è scaduta, altrimenti indica se è attiva o valida */
    val policyStatus = beneId.map { beneId ->
        beneId?.let {
            return@map policy.value?.let {
                if (expired.value == true) false else it.polizza?.isActive() == true
            } ?: false
        }
        return@map false
    }

    /** The policy data of the asset. */
    val claimsInfo = policyDetails

    val renewalInfo = claimsInfo.map { it?.getStatoScadenzaType() }

    val paymentInfo = claimsInfo.map { it?.dataProssimaRata }

    val documents = policy.map { policy ->
        policy?.let { walletRepository.getDocumenti(it.id) }
    }

    /** Whether the asset has the driving-behaviour (guidoBene) option. */
    val guideStatus = policy.map { it?.activeOptions?.isGuidoBene == true }

    /**
     * Indica se il bene selezionato è rinnovabile
     */
    val canRenew = combineTwo(
        beneId, expired
    ) { beneId, expired ->
        beneId?.let { walletRepository.getBene(it)?.polizza?.run { expired != true && isStatoScadenzaAttivo() } }
            ?: false
    }

    /** data di fine polizza in millisecondi */
    val expiryDate = claimsInfo.map {
        it?.dataScadenza
    }


    /**
     * Nome del bene selezionato
     */
    val guideBeneName = combineTwo(
        guidoBeneRepository.movementCountEvent, guidoBeneRepository.movementsErrorEvent
    ) { totalMovements: Int?, throwable ->
        beneId.value?.let { walletRepository.getBene(it)?.displayName }
    }


    /**
     * premiumInfo is null without a policy; otherwise the yearly premium as currency text.
     */
    val premiumInfo = claimsInfo.map {
        it?.formatTotalePremioAnnuo()
    }

    val coverageInfo = policy.map {
        it?.run { coverages }
    }

    /**
     * alertInfo is the label of the policy's status.
     */
    val alertInfo = claimsInfo.map {
        it?.let { getApplication<Application>().getString(it.getStatoLabelResId()) }
    }

    // polizza (layout fragment_polizza_info): the values of the info tab that the view model above lacks
    /** The policy's name, above the policy card. */
    val title: LiveData<String?> = policyDetails.map { it?.nomePolizza }

    /** The telematics box of the asset reports a fault: the error tip shows. */
    val tipErrorVisible: LiveData<Boolean> = policy.map { it?.activeOptions?.octo?.anomalia == true }

    /** A voucher to fix the box has been issued: the error tip says so instead. */
    val tipErrorAlternate: LiveData<Boolean> = policy.map { it?.activeOptions?.octo?.voucherOcto == true }

    /** The pay-per-km card shows for assets with the trips option; its link opens the trips screen. */
    val ruotaLiberaVisible: LiveData<Boolean> = policy.map { it?.activeOptions?.isPercorrenzeViaggi == true }
    val ruotaLiberaText: LiveData<String?> = policy.map { asset ->
        asset?.let {
            "saraconme://view/native/ruotalibera?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseRightEnterAnimation=true&shouldOpenNewFragment=true&backTitle=${it.polizza?.nomePolizza.orEmpty()}&idBene=${it.id}"
        }
    }

    /** The number of driving-behaviour trips, under the trips button. */
    val movementsLabel: LiveData<String?> = guidoBeneRepository.movementCountEvent.map { it?.toString() }

    /** The building or the vehicle of the asset, for the policy card. */
    val fabbricato: LiveData<FabbricatoDTO?> = beneId.map { it?.let { id -> walletRepository.getFabbricato(id) } }
    val veicolo: LiveData<VeicoloDTO?> = beneId.map { it?.let { id -> walletRepository.getVeicolo(id) } }
}
