package it.brirevio.sara.sinistro

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import app.ui.model.SinistroStep
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroEventTypeViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val isFireChecked = MutableLiveData(false)
    val isIncident = MutableLiveData(false)
    val isDamageChecked = MutableLiveData(false)
    val isTheftChecked = MutableLiveData(false)
    val isOtherChecked = MutableLiveData(false)

    val typeSummary = isIncident.map(){
        updateEventType()
    }
    val forwardEvent = SingleLiveEvent<Unit?>()
    val errorEvent = SingleLiveEvent<Unit?>()

    // Read by the screen's binding. The two options are isIncident (incident) and isTheftChecked
    // (any other event); continuing is allowed once either is chosen. The confirm button of a step
    // being edited shows while isFireChecked (set by the fragment when editing) is true and moves on
    // like continuing; its text and the info card have no source and stay empty and hidden.
    val viewModelConsensusState: MutableLiveData<Boolean> get() = isIncident
    val progressState: MutableLiveData<Boolean> get() = isTheftChecked
    val switchState = MediatorLiveData<Boolean>().apply {
        addSource(isIncident) { value = it == true || isTheftChecked.value == true }
        addSource(isTheftChecked) { value = it == true || isIncident.value == true }
    }
    val loadingState: MutableLiveData<Boolean> get() = isFireChecked
    val navigationState = MutableLiveData<String?>()
    val disabledState = MutableLiveData(false)
    val errorState: SingleLiveEvent<Unit?> get() = forwardEvent
    val sharedViewModel: LiveEventManager get() = liveEventManager


    /**
     * The first choice only sets the type. Switching to a different type clears the form up to the
     * event-type step and drops the claim number. Choosing the same type again keeps everything.
     */
    fun updateEventType() {
        // A false or unset incident flag both map to ALTRO.
        val type = if (isIncident.value == true) IncidentType.INCIDENTE else IncidentType.ALTRO
        if (sinistroRepository.claimForm.tipoEvento != null) {
            if (sinistroRepository.claimForm.tipoEvento != type) {
                sinistroRepository.claimForm.clearUpTo(SinistroStep.TIPO_EVENTO)
                sinistroRepository.claimForm.tipoEvento = type
                sinistroRepository.claimNumber = null
            }
        } else
            sinistroRepository.claimForm.tipoEvento = type
    }

    companion object
}
