/*
 * Holds the state of the trips-to-charge page for one beneficiary, whose id the fragment sets. The
 * grouped trips, the repository's status and the loading flag combine into two flags.
 * chargeEnabled marks a loaded, empty list with no status, and exportEnabled marks a loaded list
 * that has trips. openExport posts the export screen as a modal through the shared
 * LiveEventManager.
 */
package it.brirevio.sara.sarapass

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import app.deeplink.NavigationType
import app.deeplink.createNavigationBundle
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sarapass.SarapassRepository
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

class SarapassToChargeViewModel @Inject constructor(
    application: Application,
    private val liveEventManager: LiveEventManager,
    val sarapassRepository: SarapassRepository,
    val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    companion object {
        val TAG = SarapassToChargeViewModel::class.java.simpleName
    }

    val beneficiaryId = MutableLiveData<String>()
    val navigationEvents = SingleLiveEvent<Int>()

    val isLoading = MutableLiveData(false)
    /**
     * When the beneficiary is not found, this gives an empty string before formatting.
     */
    val beneficiaryLabel =
        beneficiaryId.map { walletRepository.findBene(it)?.let { "${it.ownerName.orEmpty()} ${it.ownerSurname.orEmpty()}" } ?: "" }
            .map { it.formattedAsSaraCard() }

    val sarapassItems = sarapassRepository.tripsToCharge.map { it?.groupByTitle() }
    /**
     * True while tripsToChargeStatus holds a non-null value.
     */
    val documentsCount = sarapassRepository.tripsToChargeStatus
        .map { it != null }

    /**
     * With two groups, no status and loading done, the list is not empty, so this gives false; an
     * empty list in the same state gives true.
     */
    val chargeEnabled = combineThree(sarapassItems, documentsCount, isLoading) { list, counter: Boolean?, isLoading: Boolean? ->
        list != null && list.isEmpty() && counter != true && isLoading == false
    }
    /**
     * Export is offered for a loaded list that has trips (chargeEnabled false: the empty page is hidden); the status
     * flag must be exactly false, so null disables export.
     */
    val exportEnabled = combineThree(
        chargeEnabled,
        documentsCount,
        isLoading
    ) { charge: Boolean?, counter: Boolean?, isLoading: Boolean? -> charge == false && counter == false && !isLoading!! }

    fun openExport() {
        liveEventManager.navigationEvent.value = createNavigationBundle(
            SarapassToChargeExportFragment().apply {
                arguments = Bundle().apply {
                    // The id is passed as a Serializable String under the same key the detail
                    // sheet uses.
                    putSerializable("argIdBene", beneficiaryId.value)
                }
            },
            NavigationType.NAVIGATION_MODAL
        )
    }

}
