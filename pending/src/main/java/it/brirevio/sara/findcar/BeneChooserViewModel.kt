package it.brirevio.sara.findcar

import androidx.lifecycle.map
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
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
    val beneficiaryItems = (beneficiaries.map(CaseDispatchLambda(this, 7))).map(AppointmentLambdaHandler(this, 13))
    /**
     * Each new errorCode yields a new errorMessage, computed only while observed.
     */
    val errorMessage = errorCode.map(CallbackDispatcher(this, 11))

    // The mapped result is not kept
    init {
        (MutableLiveData<Any?>()).map(ResultDispatcher(this, 10))
    }

    companion object {
        const val INITIAL_STATE = 0
    }

}
