/*
 * Builds the wallet overview's list of service cards as LiveData that is recomputed from the login
 * state, whether assets are present and the weather-alert subscription. It also derives whether
 * any card exists.
 */
package it.brirevio.sara.services

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import it.brirevio.sara.network.authentication.AuthenticationRepository
import it.brirevio.sara.network.configuration.ConfigurationRepository
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository
import app.livedata.LiveEventManager
import it.brirevio.sara.more.ServiceCardBuilder

class WalletOverviewViewModel(
    val application: Application,
    authenticationRepository: AuthenticationRepository,
    val walletRepository: BeniRepository,
    val configurationRepository: ConfigurationRepository,
    val distrazioneGuidaRepository: DistrazioneGuidaRepository,
    anagraficaRepository: CustomerRepository,
    liveEventManager: LiveEventManager,
) {

    companion object

    /**
     * Declared before walletItems, so it is already initialized when ServiceCardBuilder receives
     * this during construction. The map keeps insertion order.
     */
    val pendingRequests = LinkedHashMap<Any, Any>()

    // Rebuilt whenever any of the three sources changes: the cards of the configured services
    // (pendingRequests), built by ServiceCardBuilder from the login state, the assets loaded and
    // the weather-alert subscription.
    @Suppress("UNCHECKED_CAST")
    val walletItems: LiveData<List<ServiceType>> = run {
        val beniWrapper = walletRepository.hasBeniLiveData
        val contrattiGAPWrapper = anagraficaRepository.sottoscrizioneAllertaMeteo

        // The builder receives this while the object is still being constructed, so
        // walletItemsLiveData is not yet set at that point. The cast is unchecked, so a wrong
        // element type fails only when an item is read.
        combineThree(
            authenticationRepository.loadingState,
            beniWrapper,
            contrattiGAPWrapper,
            ServiceCardBuilder(this, 1)
        ) as LiveData<List<ServiceType>>
    }

    /**
     * True when at least one card exists; an empty list maps to false.
     */
    val walletItemsLiveData = walletItems.map { it.isNotEmpty() }
}
