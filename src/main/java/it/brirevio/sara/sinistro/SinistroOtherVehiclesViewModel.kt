/*
 * Backs the question of whether other vehicles were involved in the claim. The label and the saved
 * answer are both driven by hasOtherVehiclesNo. When it is true, the label shows the "yes" strings
 * and saveOtherVehicles stores true in claimForm.altriVeicoliCoinvolti. When it is false or null,
 * the "no" string is shown, false is stored, and the vehicles collected so far in
 * claimForm.altriVeicoli are cleared.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.R
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroOtherVehiclesViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    val hasOtherVehiclesYes: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasOtherVehiclesNo: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasOtherVehiclesSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val addVehicleEvent = SingleLiveEvent<Unit?>()
    val removeVehicleEvent = SingleLiveEvent<Unit?>()
    val isNextEnabled = MutableLiveData(false)
    val isVehicleListVisible = MutableLiveData(false)

    /**
     * Recomputed only when hasOtherVehiclesNo emits, so adding or removing vehicles does not
     * refresh the label by itself.
     */
    val hasOtherVehiclesLabel: LiveData<String?> =
        hasOtherVehiclesNo.map { other: Boolean? ->
            val stringResource: Int
            if (other == true) {
                val count = sinistroRepository.claimForm.altriVeicoli.size
                // The vehicle count is read at emission time. Exactly 1 picks the singular text,
                // and 0 or 2 or more pick the plural one.
                stringResource = if (count == 1) {
                    R.string.sinistro_other_vehicle_yes_one
                } else {
                    R.string.sinistro_other_vehicle_yes
                }
            } else {
                stringResource = R.string.sinistro_other_vehicle_no
            }
            return@map getStringResource(stringResource)
        }

    fun saveOtherVehicles() {
        // A null value compares unequal to true, so an unanswered question is saved as false.
        sinistroRepository.claimForm.altriVeicoliCoinvolti = hasOtherVehiclesNo.value == true;
        if(sinistroRepository.claimForm.altriVeicoliCoinvolti == false) {
            sinistroRepository.claimForm.altriVeicoli.clear()
        }
        Log.d("SINISTRO_OTHER_VEHICLE", sinistroRepository.claimForm.toString())
    }

    companion object
}
