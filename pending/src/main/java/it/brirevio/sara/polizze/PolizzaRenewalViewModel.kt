package it.brirevio.sara.polizze

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
        polizzaRepository.polizze(arrayListOf(it))
    }

    init {
        // The resulting LiveData is not stored
        requestIdLiveData.map { walletRepository.beni(it) }
    }

    val statoScadenzaLiveData =
        requestIdLiveData.map {
            polizzaRepository.statoScadenza(it)
        }

    /**
     * Null when the response has no data or no alerts; mapNotNull drops any alert whose toAlert()
     * yields null.
     */
    val alertLiveData =
        statoScadenzaLiveData.map { it.data?.alerts?.mapNotNull { it.toAlert() } }
    /**
     * Unlike alertLiveData, this uses plain map, so nothing returned by toAlert() is filtered out.
     */
    val secondaryAlertLiveData =
        statoScadenzaLiveData.map { it.data?.secondaryAlerts?.map { it.toAlert() } }


    val walletLiveData = polizzaRepository.payments
        .map {
            // True only when at least one payment is present.
            it.isNotEmpty()
        }
    val walletStatusLiveData: LiveData<Boolean> =
        walletLiveData.map {
            it
        }

    val premiumLiveData = polizzaRepository.payByLink.map { (_, scadenza) ->
        polizzaRepository.premium(listOf(scadenza))
    }
    val paymentLiveData = polizzaRepository.esito.map { (_, scadenza, valuta) ->
        polizzaRepository.requestPremiumPayment(scadenza, valuta)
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
