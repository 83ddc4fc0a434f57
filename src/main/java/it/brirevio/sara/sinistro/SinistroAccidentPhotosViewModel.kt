/*
 * Holds the navigation event and three flags for the accident-photos step. The fragment binds this
 * view model to its layout and moves the container to the next step whenever navigateEvent fires.
 */
package it.brirevio.sara.sinistro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEventManager
import app.livedata.SingleLiveEvent
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.network.sinistro.SinistroRepository
import javax.inject.Inject

class SinistroAccidentPhotosViewModel @Inject constructor(
    application: Application,
    internal val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    val sinistroRepository: SinistroRepository
) : AndroidViewModel(application) {
    internal val navigateEvent = SingleLiveEvent<Unit?>()

    /**
     * Each flag starts at false, so observers receive false before any update.
     */
    val isLoading = MutableLiveData(false)
    val isUploading = MutableLiveData(false)
    val isSubmitEnabled = MutableLiveData(false)
    companion object{
        const val TAG = "SinistroAccidentPhotosViewModel"
    }
}
