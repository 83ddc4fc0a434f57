/*
 * Holds loading, validity, confirmation and back-navigation state for another claim step, with no
 * methods of its own, so these values change only when outside code sets them.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

@HiltViewModel
class SinistroPeriziaDannoViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {

    val isLoading = MutableLiveData(false)
    val isValid = MutableLiveData(false)
    val isConfirmed = MutableLiveData(false)
    /**
     * Typed as Unit? so it carries no payload, and observers react to the emission itself.
     */
    val navigateBack = SingleLiveEvent<Unit?>()

    companion object
}
