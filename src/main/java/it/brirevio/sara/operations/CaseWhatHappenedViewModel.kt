package it.brirevio.sara.operations

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.constants.AlertType
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent

import it.brirevio.sara.network.caseopen.CaseRepository
import it.brirevio.sara.network.customer.BeniRepository

import javax.inject.Inject

class CaseWhatHappenedViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    val caseRepository: CaseRepository,
    walletRepository: BeniRepository
) : AndroidViewModel(application) {

    val alertType = MutableLiveData<AlertType>()
    val continueEvent = SingleLiveEvent<Unit>()

    val descriptionText = MutableLiveData("")
    /**
     * Counts characters as the user types. It starts at 0 because the text starts empty, and
     * "Hello" gives 5.
     */
    val characterCount = descriptionText.map {
        it.length
    }

    /**
     * Nothing is emitted until alertType receives its first value.
     */
    val alertMessage = alertType.map { it.message(getApplication()) }

    // Read by the screen's binding: the label shows the case kind's title, and the continue button is
    // enabled once a description has been typed.
    @JvmField val labelText = alertMessage
    val hasDescription = characterCount.map { it > 0 }


    companion object {
        const val TAG = "CaseWhatHappenedViewModel"
    }
}
