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
    internal val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    private val sinistroRepository: SinistroRepository
) :  AndroidViewModel(application){
    internal val circumstances = MutableLiveData<List<AccidentCircumstanceItem>>(arrayListOf())

    /**
     * Flattens the items of every caso into one list, so two casi with 2 and 3 items give 5 items.
     */
    val summary = sinistroRepository.casiBaremes.map {
        it.map { casi -> casi.items }.flatten()
    }
    private val claimForm = sinistroRepository.claimForm

    /**
     * Read once from the form captured at construction, so later changes to its bene do not update
     * vehicleName.
     */
    private val beneId = claimForm.beneItem?.id
    private val vehicle = beneId?.run { walletRepository.getVeicolo(this)}
    val vehicleName = MutableLiveData<String?>(vehicle?.targa)
    /**
     * Plate of the first other vehicle, or null when there are none.
     */
    val beneName = MutableLiveData<String?>(claimForm.altriVeicoli.firstOrNull()?.plate)
    internal val navigateEvent = SingleLiveEvent<Unit>()

    val selectedItems = sinistroRepository.esitoOpen.map { items ->
        items.any{ event -> event.isChecked }
    }

    // Reads the current claim form from the repository, not the one captured at construction
    fun syncCircumstances() = with(sinistroRepository) {
        // An empty list leaves the previous circumstances and does not navigate.
        if (claimForm.circostanze.isNotEmpty()) {
            circumstances.value = claimForm.circostanze
            navigateEvent.call(null)
        }
    }

    val isLoading = MutableLiveData<Boolean>()
    internal val closeEvent = SingleLiveEvent<Unit>()

    companion object {
        const val TAG = "SinistroAccidentCircumstanceViewModel"
    }
}
