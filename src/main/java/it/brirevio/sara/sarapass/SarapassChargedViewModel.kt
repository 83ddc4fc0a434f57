/*
 * Holds the charged screen's state around one asset id. Setting beneId drives a walletRepository
 * lookup, and the owner's name becomes beneLabel. The repository streams chargedDocuments and
 * chargedStatus are mapped to a title string and to the item list. Their emitted values are
 * ignored: each emission just re-reads the asset from the current beneId.
 */
package it.brirevio.sara.sarapass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineThree
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CustomerRepository2
import it.brirevio.sara.network.sarapass.SarapassRepository
import app.livedata.LiveEventManager
import javax.inject.Inject

class SarapassChargedViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val sarapassRepository: SarapassRepository,
    val customerRepository: CustomerRepository2, val walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val beneId = MutableLiveData<String>()

    /**
     * The lookup reruns on every id change, but only while something observes the result.
     */
    private val mappedBeneId = beneId.map { id ->
        walletRepository.findBene(id)
    }

    val isBusy = MutableLiveData<Boolean>(false)

    /**
     * chargeItems emits this same instance, so later changes to it show through the emitted value.
     */
    val items = ArrayList<Any>()

    val position = MutableLiveData<Int?>(null)
    val selectedIndex = MutableLiveData<Int?>(null)
    /**
     * An asset with ownerName "A" and a null surname gives "A " with a trailing space; no asset
     * gives "".
     */
    val beneLabel: LiveData<String> = mappedBeneId.map { bene ->
        bene?.let { "${it.ownerName.orEmpty()} ${it.ownerSurname.orEmpty()}" } ?: ""
    }

    /**
     * The chargedDocuments value is ignored; beneId must already be set or the non-null assertion
     * throws.
     */
    val chargedState: LiveData<String> = sarapassRepository.chargedDocuments.map { charged ->

        walletRepository.findBene(beneId.value!!)?.let {
            "${it.ownerName.orEmpty()} ${it.ownerSurname.orEmpty()}"
        } ?: ""
    }

    /**
     * Emits items when the asset exists and null otherwise, whatever the status value.
     */
    val chargeItems: LiveData<ArrayList<Any>?> = sarapassRepository.chargedStatus.map { status ->

        walletRepository.findBene(beneId.value!!)?.let {
            items
        } ?: run {
            null
        }
    }
    val combinedState: LiveData<Boolean?> =
        combineThree(chargedState, chargeItems, isBusy) { _: Any?, _: Any?, _: Any? ->
            null
        }

    companion object {
        const val TAG = "SarapassChargedViewModel"
    }
}
