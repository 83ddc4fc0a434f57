package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import it.brirevio.sara.network.model.request.PayByLinkRequest
import it.brirevio.sara.network.model.response.PaymentDTO
import app.livedata.LiveEventManager
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.polizza.PolizzaRepository
import javax.inject.Inject

class PolizzaRenewalViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val polizzaRepository: PolizzaRepository,
    val walletRepository: BeniRepository,
    val saraAnalytics: AnalyticsTracker
) : AndroidViewModel(application) {
    val requestIdLiveData = MutableLiveData<String>()
    /**
     * LiveData map runs lazily, only while polizzaLiveData has an active observer; each new
     * request id starts one polizze lookup with a one-element list.
     */
    val polizzaLiveData = requestIdLiveData.map {
        walletRepository.getBene(it)
    }

    val statoScadenzaLiveData =
        requestIdLiveData.map {
            walletRepository.getBene(it)?.polizza
        }

    /**
     * Null when the response has no data or no alerts; mapNotNull drops any alert whose toAlert()
     * yields null.
     */
    val alertLiveData =
        statoScadenzaLiveData.map { it?.let { getApplication<Application>().getString(it.getStatoLabelResId()) } }
    /**
     * Unlike alertLiveData, this uses plain map, so nothing returned by toAlert() is filtered out.
     */
    val secondaryAlertLiveData =
        statoScadenzaLiveData.map { it?.formatTotalePremioAnnuo() }


    val walletLiveData = polizzaRepository.payments
        .map {
            // The first payment not yet collected is the one to pay.
            it.firstOrNull { payment -> !payment.isIncassato }
        }
    val walletStatusLiveData: LiveData<Boolean> =
        walletLiveData.map {
            it != null
        }

    /** The payment link of the renewal (the page's observer calls [onPremium]). */
    val premiumLiveData = polizzaRepository.payByLink.map { (body, _) -> body?.linkPagamento }

    /** The link's answer ends the loading and opens the payment page, once per page. */
    fun onPremium(link: String?) {
        liveEventManager.loading.value = false
        link?.also { liveEventManager.navigationUrlEvent.value = it }
    }
    /** Each request id loads the payments of the asset's policy. */
    val paymentLiveData = statoScadenzaLiveData.map { polizza ->
        polizza?.let { polizzaRepository.payments(it.idSara ?: "", it.divisione ?: "", it.polizzaInTrattenuta, viewModelScope) }
    }

    /** Asks the link that pays the renewal of [payment]. */
    fun requestPremiumPayment(payment: PaymentDTO) {
        liveEventManager.loading.value = true
        polizzaRepository.payByLink(PayByLinkRequest(payment.idTitolo ?: "", payment.idPolizza ?: ""), viewModelScope)
    }


    companion object {
        const val ZERO = 0

    }

    override fun onCleared() {
        // The repository cache is cleared before super.onCleared(), when this model is discarded
        // for good.
        polizzaRepository.clearCache()
        super.onCleared()
    }


}
