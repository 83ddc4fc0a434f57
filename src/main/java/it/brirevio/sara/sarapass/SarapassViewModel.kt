/*
 * Supplies search over the wallet's items and the charge message text for the Sarapass page. Each
 * change of searchQuery takes a fresh copy of opzioniKBeni and filters it, while title and
 * subtitle are taken from chargeMessage.
 */
package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

class SarapassViewModel @Inject constructor(
    application: Application,
    liveEventManager: LiveEventManager,
    sarapassRepository: SarapassRepository,
    val saraAnalytics: AnalyticsTracker,
    private val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    companion object {

        val DEFAULT_VALUE = 0
    }

    val searchQuery = MutableLiveData<String?>()
    /**
     * Ids are matched case-sensitively: the query "12" keeps an id such as "A12B", and a null or
     * empty query keeps every item. Until searchQuery is first set, this and visibleDocuments hold
     * no value.
     */
    val searchResults = searchQuery.map { query ->
        val documents = walletRepository.opzioniKBeni.toList()
        return@map if (query.isNullOrEmpty())
            documents
        else
            documents.filter { it.id.contains(query) }

    }
    val pageIndex = MutableLiveData<Int?>(null)
    /**
     * A message without a newline is returned whole.
     */
    val title = sarapassRepository.chargeMessage.map { it?.substringBefore('\n') }
    val subtitle = sarapassRepository.chargeMessage.map { it ?: "" }
    val visibleDocuments = searchResults.map { it?.size?.toString() ?: "..." }


}
