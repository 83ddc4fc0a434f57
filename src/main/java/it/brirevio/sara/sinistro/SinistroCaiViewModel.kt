/*
 * Holds the CAI choice of a claim as three boolean flags, one per CaiStatus value, and writes the
 * chosen status into the shared claimForm of SinistroRepository. getCaiStatus and syncCaiStatus
 * resolve the flags in the same fixed order, so the first true flag wins. labelData and iconData
 * are derived from isCaiAssente alone, so they recompute only when that flag is assigned.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import app.home.combine.getStringResource
import it.brirevio.sara.R
import javax.inject.Inject

class SinistroCaiViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {


    val isCaiLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCaiSolome: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCaiEntrambe: MutableLiveData<Boolean> = MutableLiveData(false)
    val isCaiAssente: MutableLiveData<Boolean> = MutableLiveData(false)
    val confirmEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val cancelEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<Unit?> = SingleLiveEvent()
    val isEnabled: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * True only when the stored tipoCAI matches the current choice and isEnabled is true. A change
     * to isEnabled alone does not refresh this value.
     */
    val labelData = isCaiAssente.map {
        sinistroRepository.claimForm.tipoCAI == getCaiStatus() && isEnabled.value == true
    }
    /**
     * If no flag is set and tipoCAI is null, null equals null, so this gives caica.
     */
    val iconData = isCaiAssente.map {
        if (sinistroRepository.claimForm.tipoCAI == getCaiStatus()) getStringResource(R.string.caica)
        else getStringResource(R.string.caina)
    }






    /**
     * If isCaiSolome and isCaiAssente are both true, the result is CAISOLOME. The result is null
     * when no flag is set.
     */
    fun getCaiStatus(): CaiStatus? = when {
        isCaiSolome.value == true -> CaiStatus.CAISOLOME
        isCaiEntrambe.value == true -> CaiStatus.CAIENTRAMBE
        isCaiAssente.value == true -> CaiStatus.CAIASSENTE
        else -> { null }
    }

    /** Cancelling the step drops the choice made on it. */
    fun onCancelClicked() {
        // Only the local flags are cleared; a tipoCAI already written by syncCaiStatus stays in
        // claimForm.
        isCaiSolome.value = false
        isCaiEntrambe.value = false
        isCaiAssente.value = false
    }

    fun syncCaiStatus() {
        Log.d("SINISTRO_", sinistroRepository.claimForm.toString())
        // With no flag set, this writes null and erases an earlier choice.
        sinistroRepository.claimForm.tipoCAI = when {
            isCaiSolome.value == true -> CaiStatus.CAISOLOME
            isCaiEntrambe.value == true -> CaiStatus.CAIENTRAMBE
            isCaiAssente.value == true -> CaiStatus.CAIASSENTE
            else -> { null }
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
