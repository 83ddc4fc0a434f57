/*
 * Holds the witness step's yes/no answer and writes it into the repository's claim form. The
 * answer lives in isSelected. While switchedSelection is observed, it copies each change into
 * testimoniPresenti and yields the matching label. saveSelection copies the current value
 * directly, so the form gets the answer even when the mapping is never observed. Both paths log
 * the whole claim form.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import it.brirevio.sara.R
import app.home.combine.getStringResource
import dagger.hilt.android.lifecycle.HiltViewModel
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

@HiltViewModel
class SinistroWitnessViewModel @Inject internal constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository,
) : AndroidViewModel(application) {

    val isEditable: MutableLiveData<Boolean> = MutableLiveData(false)

    val isSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isValidated: MutableLiveData<Boolean> = MutableLiveData(false)




    val confirmEvent = SingleLiveEvent<Unit?>()
    val dismissEvent = SingleLiveEvent<Unit?>()
    val isFormFilled = MutableLiveData(false)
    val isFormComplete = MutableLiveData(false)
    /**
     * LiveData.map runs only while something observes the result, so each change to isSelected
     * reaches claimForm.testimoniPresenti only when this is observed.
     */
    val switchedSelection = isSelected.map { isSelected ->
        sinistroRepository.claimForm.testimoniPresenti = isSelected
        // This logs the entire claim form, every field included, on each change of the answer.
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
        // The answer's label, which the step's second button shows (as on the other-vehicles step).
        getStringResource(if (isSelected) R.string.sinistro_witness_yes else R.string.sinistro_witness_no)
    }

    private companion object {
        const val TAG = "SinistroWitnessViewModel"
    }

    /**
     * Writes the current answer whether or not switchedSelection is observed; if isSelected holds
     * null, null is written.
     */
    fun saveSelection() {
        sinistroRepository.claimForm.testimoniPresenti = isSelected.value
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
    }


}
