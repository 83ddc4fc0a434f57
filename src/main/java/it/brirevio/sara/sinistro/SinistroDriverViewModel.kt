package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.model.response.CoinvoltoDTO
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import javax.inject.Inject

class SinistroDriverViewModel @Inject constructor(app: Application,
                                                  val liveEventManager: LiveEventManager,
                                                  walletRepository: BeniRepository,
                                                  val sinistroRepository: SinistroRepository
) : AndroidViewModel(app){
    companion object

    val isDriverSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val isOwnerChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val openDialogEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val closeEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val isAssistanceVisible : MutableLiveData<Boolean> = MutableLiveData(false)
    val isDriverDataSet : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The driver fields are shown only while the owner is not marked as the driver.
     */
    val driverVisible =  isOwnerChecked.map { isOwnerChecked -> !isOwnerChecked }
    /**
     * Owner names are read once, when the view model is built. A missing item gives empty strings,
     * so later changes to the claim form are not reflected here.
     */
    val ownerName = sinistroRepository.claimForm.beneItem?.ownerName?: ""
    val ownerSurname = sinistroRepository.claimForm.beneItem?.ownerSurname?: ""
    val fullName: MutableLiveData<String> = MutableLiveData("$ownerName $ownerSurname")

    // Read by the screen's binding. The owner's card (the owner drives) is isOwnerChecked and shows
    // the owner's full name; the other option (someone else drives) is isDriverSelected; continuing
    // is allowed while isEnabled. The reset button of a step being edited shows while
    // isDriverDataSet and clears both answers; it has no text source.
    val driverSelected: MutableLiveData<Boolean> get() = isOwnerChecked
    val otherOptionSelected: MutableLiveData<Boolean> get() = isDriverSelected
    val callEnabled: MutableLiveData<Boolean> get() = isEnabled
    val resetButtonVisible: MutableLiveData<Boolean> get() = isDriverDataSet
    val instructionText: MutableLiveData<String> get() = fullName
    val resetButtonText = MutableLiveData<String?>()
    val callEvent: SingleLiveEvent<Unit?> get() = closeEvent
    val resetEvent = SingleLiveEvent<Unit?>()
    val navigator: LiveEventManager get() = liveEventManager

    /** Clears both answers, so neither the owner nor another driver is chosen. */
    fun reset() {
        isOwnerChecked.value = false
        isDriverSelected.value = false
        isEnabled.value = false
    }

    // When the owner is the driver, the owner's name is stored as the driver in the claim form
     fun saveDriver(){
        // The flag is always written, even when false.
        sinistroRepository.claimForm.conducenteProprietario = isOwnerChecked.value == true
        // Unchecking does not clear a driver already stored in the claim form. Only the checked
        // case replaces it.
        if( isOwnerChecked.value == true){
            sinistroRepository.claimForm.conducente =  CoinvoltoDTO(null,null,null,
                    null, true, ownerName, ownerSurname)
        }
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
    }
}
