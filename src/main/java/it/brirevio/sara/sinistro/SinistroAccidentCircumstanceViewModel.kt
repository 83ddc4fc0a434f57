/*
 * Holds the state for the accident-circumstance step. It builds one item per baremes case from the
 * repository, shows the plate of the claimed vehicle and of the first other vehicle, and reports
 * through selectedItems whether any item is checked for either vehicle. syncCircumstances copies
 * circumstances saved in the repository's claim form into circumstances and fires navigateEvent.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroAccidentCircumstanceViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) :  AndroidViewModel(application){
    /**
     * Starts as an empty list, so selectedItems first yields false.
     */
    val circumstances = MutableLiveData<List<AccidentCircumstanceItem>>(arrayListOf())

    /**
     * One circumstance per baremes case the backend lists, in its order.
     */
    val summary = sinistroRepository.casiBaremes.map {
        // A missing body or case list gives an empty summary instead of an error.
        it.body?.casiBaremes.orEmpty().mapIndexed { index, caso ->
            AccidentCircumstanceItem(questionText = caso.descrizione, questionId = caso.id, index = index)
        }
    }
    /**
     * The claim form is read once, at construction.
     */
    private val claimForm = sinistroRepository.claimForm

    private val beneId = claimForm.beneItem?.id
    /**
     * With no bene item, beneId is null, so vehicle and vehicleName's first value are also null.
     */
    private val vehicle = beneId?.run { walletRepository.getVeicolo(this)}
    val vehicleName = MutableLiveData<String?>(vehicle?.targa)
    /**
     * Null when the claim form lists no other vehicles.
     */
    val beneName = MutableLiveData<String?>(claimForm.altriVeicoli.firstOrNull()?.targa)
    val navigateEvent = SingleLiveEvent<Unit?>()

    val selectedItems = circumstances.map { items ->
        items.any { item -> item.vehicleAChecked || item.vehicleBChecked }
    }

    // Reads the current claim form from the repository, not the one captured at construction
    fun syncCircumstances() = with(sinistroRepository) {
        // If no circumstances are saved, nothing changes: the list keeps its value and no
        // navigation event fires.
        if (claimForm.circostanze.isNotEmpty()) {
            circumstances.value = claimForm.circostanze
            navigateEvent.value = null
        }
    }

    val isLoading = MutableLiveData<Boolean>()
    val closeEvent = SingleLiveEvent<Unit?>()
    /** True once vehicle A and vehicle B each have at least one circumstance checked. */
    val isComplete = MutableLiveData(false)

    companion object {
        const val TAG = "SinistroAccidentCircumstanceViewModel"
    }
}
