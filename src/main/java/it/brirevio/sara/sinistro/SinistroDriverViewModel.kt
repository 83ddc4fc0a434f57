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
    val closeEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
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
