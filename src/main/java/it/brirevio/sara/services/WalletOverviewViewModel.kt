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
     * Insertion order is kept, so wallet items follow the order entries were added. Changing this
     * map alone does not refresh walletItems; a source must emit.
     */
    val pendingRequests = LinkedHashMap<Any, Any>()

    // Rebuilt whenever any of the three sources changes
    val walletItems: LiveData<List<ServiceType>> = run {
        val beniWrapper = walletRepository.beniLiveData
        val contrattiGAPWrapper = anagraficaRepository.profileData

        // The three values are ignored; they only trigger a recompute, and entries that are not
        // ServiceType are dropped.
        combineThree(
            authenticationRepository.loadingState,
            beniWrapper,
            contrattiGAPWrapper
        ) { _, _, _ ->
            pendingRequests.values.filterIsInstance<ServiceType>()
        }
    }

    /**
     * True for at least one wallet item, false for an empty list.
     */
    val walletItemsLiveData = walletItems.map { it.isNotEmpty() }
}
