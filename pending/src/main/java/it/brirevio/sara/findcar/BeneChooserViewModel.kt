package it.brirevio.sara.findcar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatch.ResultDispatcher
import it.brirevio.sara.appointment.AppointmentLambdaHandler
import it.brirevio.sara.appointment.CallbackDispatcher
import it.brirevio.sara.appointment.CaseDispatchLambda
import it.brirevio.sara.network.customer.BeniRepository
import javax.inject.Inject
import app.livedata.LiveEventManager

@HiltViewModel
class BeneChooserViewModel @Inject constructor(
    application: Application,
    val walletRepository: BeniRepository,
    val liveEventManager: LiveEventManager
) : AndroidViewModel(application) {

    val beneficiaries = MutableLiveData<BeneChooserFragment.BeneChooserState>()
    /**
     * Starts false, so the loading state is off before any request.
     */
    val isLoading = MutableLiveData(false)
    val errorCode = MutableLiveData<Int>()

    /**
     * Two chained maps. Each new beneficiaries state passes through both steps, and nothing is
     * computed while no one observes the result.
     */
    val beneficiaryItems = Transformations.map(
        Transformations.map(beneficiaries, CaseDispatchLambda(this, 7)),
        AppointmentLambdaHandler(this, 13)
    )
    /**
     * Each new errorCode yields a new errorMessage, computed only while observed.
     */
    val errorMessage = Transformations.map(errorCode, CallbackDispatcher(this, 11))

    // The mapped result is not kept
    init {
        Transformations.map(MutableLiveData<Any?>(), ResultDispatcher(this, 10))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
