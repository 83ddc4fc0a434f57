/*
 * Loads the customer's communication consents and derives the consent screen's state from them.
 * The init block marks loading and launches the consents call through ResponseHelper.launchCall,
 * which writes into the repository's consentsV2Response and consentsV2Result. Every public
 * LiveData here is a map or combineThree over those two sources and loading. Mapped LiveData
 * compute only while observed, so the screen's observers drive them. onCleared clears both
 * repository sources before the superclass teardown.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.home.combine.combineThree
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.appointment.CallbackDispatcher
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.customer.CommunicationConsentsRepository
import it.brirevio.sara.network.customer.ConsensiComunicazioniV2Call
import it.brirevio.sara.network.customer.CustomerRepository
import it.brirevio.sara.network.model.response.EsitoDTO
import it.brirevio.sara.network.model.response.GetConsensiComunicazioniV2Response
import javax.inject.Inject
import app.livedata.LiveEventManager
import app.storage.ResponseHelper

@HiltViewModel
class ConsentListViewModel @Inject constructor(
    application: Application,
    @JvmField val liveEventManager: LiveEventManager,
    val walletRepository: BeniRepository,
    private val communicationConsentsRepository: CommunicationConsentsRepository,
    private val anagraficaRepository: CustomerRepository,
) : AndroidViewModel(application) {


    @JvmField val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * A null response stays null; otherwise the consents of the wallet's policies, each named after
     * its policy and asset (an empty list for a null or empty body).
     */
    @Suppress("UNCHECKED_CAST")
    val consents : LiveData<List<Any>?> = anagraficaRepository.consentsV2Response.map {
        it?.let{ response -> CallbackDispatcher(this, 19)(response) as List<Any> }
    }

    /**
     * An accepted esito passes the response through unchanged; otherwise the body is dropped and
     * only the esito is kept, so a null response becomes one with both fields null.
     */
    val consentsResponse: LiveData<GetConsensiComunicazioniV2Response> =
        anagraficaRepository.consentsV2Response.map {
            if (ResponseHelper.isEsitoOk(it?.esito)) {

                it

            } else {
                GetConsensiComunicazioniV2Response(null, it?.esito)
            }
        }


    /** True when the consents could not be read (the page then shows its error layout). */
    val consentsResult: LiveData<Boolean?> =
        anagraficaRepository.consentsV2Result.map {
            // The esito comes with every answer, refused or not: loading is over.
            loading.value = false
            !ResponseHelper.isEsitoOk(it)
        }




    /**
     * Both this and showLoader read the same three sources; only the combiner differs.
     */
    val showEmptyState = combineThree(
        consents,
        consentsResult,
        loading,
        ConsentStateCombiner()
    )


    val showLoader: LiveData<Any> = combineThree(
        consents,
        consentsResult,
        loading,
        BooleanStateCombiner(0)
    )

    override fun onCleared() {
        anagraficaRepository.consentsV2Response.clear()
        anagraficaRepository.consentsV2Result.clear()
        super.onCleared()
    }
    companion object {
        const val TAG = "ConsentListViewModel"
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so loading and the
     * mapped sources already exist here; moving this block above them would touch uninitialized
     * fields.
     */
    init {
        // Stays true until the first esito reaches consentsResult, whose mapping sets it back to
        // false.
        this.loading.value = true

        val consensiComunicazioniV2Call =
            ConsensiComunicazioniV2Call(anagraficaRepository)

        ResponseHelper.launchCall(
            viewModelScope, { consensiComunicazioniV2Call() },
            liveEventManager,
            anagraficaRepository.consentsV2Response,
            anagraficaRepository.consentsV2Result
        )
    }

}
