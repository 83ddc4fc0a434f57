package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.guidobene.GuidoBeneRepository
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

    val items = mutableListOf<Any?>()

    val pageIndex = MutableLiveData<Int?>(null)
    val selectedIndex = MutableLiveData<Int?>(null)

    val beneId = MutableLiveData<String?>()
    val expired = MutableLiveData<Boolean>()

    /**
     * map runs lazily on the main thread, and only while policy has an active observer. A null
     * beneId gives null.
     */
    val policy = beneId.map { it?.let { walletRepository.getPolicy(it) } }

    val policyDetails = policy.map { it?.let { walletRepository.getPolicyDetails(it) } }

    /** false se la polizza è scaduta, altrimenti indica se è attiva o valida */
    val policyStatus = beneId.map { beneId ->
        beneId?.let {
            return@map policy.value?.let {
                if (expired.value == true) false else it.isActiveOrValid
            } ?: false
        }
        return@map false
    }

    init {
        beneId.map { it?.let { guidoBeneRepository.getMovements() } }

    }

    val claimsInfo = beneId.map { it?.let { walletRepository.getClaims(it) } }


    val renewalInfo = beneId.map { it?.let { walletRepository.getRenewalInfo(it) } }

    val paymentInfo = beneId.map { it?.let { walletRepository.getPaymentInfo(it) } }

    val documents = policy.map { policy ->
        policy?.let {
            // getDocuments requires a non-null polizzaId; the !! throws otherwise.
            walletRepository.getDocuments(policy.polizzaId!!)
        }
    }

    val guideStatus = beneId.map { it?.let { walletRepository.requestMonitoraggioStatus(it) } }

    /**
     * Indica se il bene selezionato è rinnovabile
     */
    val canRenew = combineTwo(
        beneId, walletRepository.beniLiveData
    ) { beneId, beni ->
        beneId?.let { beni?.findBeneById(it)?.run { isRenewable } }
            ?: false
    }

    /** data di fine polizza in millisecondi */
    val expiryDate = claimsInfo.map {
        // The result is null if any link in the chain is null. Otherwise the ISO string becomes
        // milliseconds through .time.
        it?.data?.info?.expiryDate?.run {
            Formatter.parseISODateString(this).time
        }
    }


    /**
     * Nome del bene selezionato
     */
    val guideBeneName = combineTwo(
        guidoBeneRepository.movementCountEvent, guidoBeneRepository.movementsErrorEvent
    ) { totalMovements: Int?, throwable ->
        beneId.value?.let { walletRepository.beniLiveData.value?.findBeneById(it)?.name }
    }


    /**
     * premiumInfo is null when the claims response has no info; otherwise it is built from its
     * renewal field.
     */
    val premiumInfo = claimsInfo.map {
        it?.data?.info?.run {
            walletRepository.getPremiumInfo(renewal)
        }
    }

    val coverageInfo = policy.map {
        it?.run { coverages }
    }

    /**
     * alertInfo receives the whole claims response, not only its info block.
     */
    val alertInfo = claimsInfo.map {
        it?.run { walletRepository.getAlertInfo(this) }
    }

}
