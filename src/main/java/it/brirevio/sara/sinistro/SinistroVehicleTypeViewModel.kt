/*
 * Backs the vehicle-type step: two flags record whether the main option or an alternative has been
 * chosen, and saveVehicleType writes the choice into the shared claimForm. canContinue is true
 * when either flag is true, while canProceed follows isSelected alone.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.combineTwo
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroVehicleTypeViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val isSelected = MutableLiveData(false)
    val isAlternative = MutableLiveData(false)
    /**
     * A null flag counts as not chosen, so choosing the alternative also lets the user continue.
     */
    val canContinue: LiveData<Boolean> = isSelected.combineTwo(isAlternative) { selected, alternative ->
        return@combineTwo selected == true || alternative == true
    }

    val navigationEvent = SingleLiveEvent<Unit?>()
    val errorEvent = SingleLiveEvent<Unit?>()

    val isNotSelectable = MutableLiveData(false)
    val isPending = MutableLiveData(false)
    // Label of the second button, shown while the step is being edited.
    val buttonLabel = MutableLiveData<String>()

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val TAG = "SINISTRO_VEHICLE_TYPE"
    }

    /**
     * Unlike canContinue, this ignores isAlternative.
     */
    val canProceed = isSelected.map { selected -> selected == true }


    fun saveVehicleType() {
        sinistroRepository.apply {
            // Stores true only when isSelected is true, so choosing the alternative and making no
            // choice both save false.
            claimForm.isVehicleACar = isSelected.value == true
        }
        Log.d(TAG, sinistroRepository.claimForm.toString())
    }
}
